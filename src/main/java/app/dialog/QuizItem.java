package app.dialog;

/**
 * An entry of a quiz's pager (a page of the quiz): its id (the entry's id in the quiz), the owner it answers to
 * ({@code flag}), its title ({@code label}) and its data ({@code payload}), and the layout it is drawn with, which is
 * its view type in the quiz's adapter. The quiz's dialog entries (DialogItem) are its pages.
 */
public abstract class QuizItem {
    public final int id;
    /** The owner the entry answers to (a DialogOwner such as the quiz); compared by identity. */
    public final Object flag;
    public final String label;
    public final Object payload;

    protected QuizItem(int id, Object flag, String label, Object payload) {
        this.id = id;
        this.flag = flag;
        this.label = label;
        this.payload = payload;
    }

    /** The layout the entry is drawn with. */
    public abstract int getLayoutId();

    /** The entry's view type in the quiz's adapter: its layout. */
    public final int getViewType() {
        return getLayoutId();
    }
}
