package app.events;

/**
 * An action that a click runs with nothing more to go on: MultiClickListener hands the clicks of its kinds above
 * 28 to their target's perform.
 */
public interface ClickAction {
    void perform();
}
