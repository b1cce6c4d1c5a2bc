package app.ui;

/**
 * The app's paging boundary callback base, the name some files give the merged class {@code E4.c_2}
 * (androidx.paging.PagedList.BoundaryCallback). Subclasses receive onItemAtEndLoaded as
 * {@link #applyValue} and onZeroItemsLoaded as {@link #reset}.
 */
public abstract class ViewUtils extends E4.c_2 {

    public ViewUtils(int mergedCase) {
        super(mergedCase);
    }

    /** onItemAtEndLoaded: the last loaded item was reached. */
    public void applyValue(Object itemAtEnd) {
        super.u0(itemAtEnd);
    }

    /** onZeroItemsLoaded: the list loaded empty. */
    public void reset() {
        super.v0();
    }

    @Override
    public final void u0(Object itemAtEnd) {
        applyValue(itemAtEnd);
    }

    @Override
    public final void v0() {
        reset();
    }
}
