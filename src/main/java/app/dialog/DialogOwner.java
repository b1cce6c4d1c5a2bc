package app.dialog;

/**
 * What a dialog entry (DialogItem) belongs to: the form that shows the entry and takes its answer, such as a
 * quiz. The entries keep it as their owner.
 */
public interface DialogOwner {
}
