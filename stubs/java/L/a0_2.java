package L;

/**
 * Stand-in for androidx.compose.material.FloatingActionButtonElevation under its obfuscated name {@code L.a0_2}:
 * the elevations (in dp) a floating action button is drawn with, at rest and pressed.
 */
public final class a0_2 {
    /** defaultElevation. */
    public final float defaultElevation;
    /** pressedElevation. */
    public final float pressedElevation;

    public a0_2(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }
}
