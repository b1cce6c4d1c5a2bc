package app.group.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetix.androidcore.grid.PagedGridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A task that calls k0 on the captured grid with the captured position. Both kinds run identical
 * code.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final PagedGridView view;
    public final int position;

    public ScrollRunnable(PagedGridView pagedGridView, int position, int kind) {
        this.kind = kind;
        this.view = pagedGridView;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = this.view;
                // The position is used as captured. Nothing here checks it against the grid's
                // current contents.
                Intrinsics.g(recyclerView, "$this_apply");
                recyclerView.k0(this.position);
                return;
            default:
                RecyclerView recyclerView2 = this.view;
                Intrinsics.g(recyclerView2, "$this_apply");
                recyclerView2.k0(this.position);
                return;
        }
    }
}
