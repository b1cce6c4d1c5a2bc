/*
 * Runnable that scrolls a list to a stored position, with kind choosing the target's type. Kind 0
 * scrolls a ChatViewBinding's pagedRows, kind 1 a PagedRowsView itself, and kind 3 a
 * FragmentCommentsBinding's gridView. Any other kind does nothing when run.
 */
package app.destination.factory;

import com.renmetix.androidcore.grid.PagedRowsView;

import app.binding.ChatViewBinding;
import databinding.FragmentCommentsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PositionedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order position, kind, target. The target must be the type its kind
     * casts to, or run throws ClassCastException.
     */
    public PositionedAction(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 3 each take their own binding or view type. Kinds 2 and 4 (library
        // runnables R8 merged in) are in PositionedActionMerged.
        switch (this.kind) {
            case 0:
                ((ChatViewBinding) this.target).pagedRows.scrollToPosition(this.position);
                return;
            case 1:
                PagedRowsView pagedRowsView = (PagedRowsView) this.target;
                Intrinsics.checkNotNullParameter(pagedRowsView, "$this_apply");
                pagedRowsView.scrollToPosition(this.position);
                return;
            case 3:
                FragmentCommentsBinding listBinding = (FragmentCommentsBinding) this.target;
                Intrinsics.checkNotNullParameter(listBinding, "$binding");
                // Only kind 3 scrolls smoothly; kinds 0 and 1 jump straight to the position.
                listBinding.gridView.smoothScrollToPosition(this.position);
                return;
        }
    }
}
