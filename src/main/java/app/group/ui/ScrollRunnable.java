/*
 * The grid and position are fixed when the task is built, so every run scrolls to that same
 * position. Nothing here checks the position against the number of items in the grid.
 */
package app.group.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetix.androidcore.grid.PagedGridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A task that scrolls the captured grid to the captured position again (scrollToPosition). Both kinds run identical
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
                // The grid reference is checked for null on every run, so a task built with null
                // fails when it runs rather than when it is built.
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                recyclerView.scrollToPosition(this.position);
                return;
            default:
                RecyclerView recyclerView2 = this.view;
                Intrinsics.checkNotNullParameter(recyclerView2, "$this_apply");
                recyclerView2.scrollToPosition(this.position);
                return;
        }
    }
}
