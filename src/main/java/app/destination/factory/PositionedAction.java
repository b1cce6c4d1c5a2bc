package app.destination.factory;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.renmetix.androidcore.grid.PagedRowsView;

import app.binding.ChatViewBinding;
import databinding.FragmentCommentsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind value picks both how target is cast and which call runs. A mismatched pair throws
 * ClassCastException.
 */
public final class PositionedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    public PositionedAction(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each take their own binding or view type. Any other kind expects a
        // SideSheetBehavior.
        switch (this.kind) {
            case 0:
                ((ChatViewBinding) this.target).pagedRows.k0(this.position);
                return;
            case 1:
                PagedRowsView pagedRowsView = (PagedRowsView) this.target;
                Intrinsics.checkNotNullParameter(pagedRowsView, "$this_apply");
                pagedRowsView.k0(this.position);
                return;
            case 2:
                ((m1.b_2) this.target).i(this.position);
                return;
            case 3:
                FragmentCommentsBinding listBinding = (FragmentCommentsBinding) this.target;
                Intrinsics.checkNotNullParameter(listBinding, "$binding");
                listBinding.gridView.n0(this.position);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The view can be absent by the time this runs. In that case nothing happens.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.u(view, this.position, false);
                    return;
                }
                return;
        }
    }
}
