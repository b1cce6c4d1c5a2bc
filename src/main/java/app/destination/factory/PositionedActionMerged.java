package app.destination.factory;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The cases of PositionedAction that are library code R8 merged into it: kind 2 runs a library
 * component's position call ({@code m1.b_2.i}), and kind 4 is Material's SideSheetBehavior settling
 * its sheet to a state (its private view reference {@code p} and startSettling {@code u}). They
 * reach library internals, so this file is not built.
 */
public final class PositionedActionMerged implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    public PositionedActionMerged(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((m1.b_2) this.target).i(this.position);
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
