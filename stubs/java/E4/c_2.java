package E4;

import androidx.paging.PagedList;

/**
 * Stand-in for androidx.paging.PagedList.BoundaryCallback under its obfuscated (R8-merged) name {@code E4.c_2}: a real
 * BoundaryCallback, so a subclass can be handed to the paging builders. {@code v0} is onZeroItemsLoaded and {@code u0}
 * onItemAtEndLoaded; the constructor's int is the merged class's case number.
 */
public abstract class c_2 extends PagedList.BoundaryCallback<Object> {
    /** The case number R8 gave the merged subclass. */
    public final int mergedCase;

    public c_2(int mergedCase) {
        super();
        this.mergedCase = mergedCase;
    }

    /** onZeroItemsLoaded, under its obfuscated name. */
    public void v0() {
        super.onZeroItemsLoaded();
    }

    /** onItemAtEndLoaded, under its obfuscated name. */
    public void u0(Object itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);
    }

    @Override
    public void onZeroItemsLoaded() {
        v0();
    }

    @Override
    public void onItemAtEndLoaded(Object itemAtEnd) {
        u0(itemAtEnd);
    }
}
