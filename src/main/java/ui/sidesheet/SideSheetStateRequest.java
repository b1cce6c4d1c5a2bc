/*
 * Asks a SideSheetBehavior to move to a target state when it is run on a view, and always reports
 * true. The transient states 1 and 2 are refused.
 */
package ui.sidesheet;

import E7.c_2;

import V1.I_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import w1.H_2;
import w1.X_2;

import x1.A_2;

public final class SideSheetStateRequest implements A_2 {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetStateRequest(SideSheetBehavior sideSheetBehavior0, int v) {
        this.behavior = sideSheetBehavior0;
        this.targetState = v;
    }

    @Override  // x1.A_2
    public final boolean b(View view0) {
        SideSheetBehavior sideSheetBehavior0 = this.behavior;
        int v = this.targetState;
        // A target of 1 or 2 throws, and the message names STATE_DRAGGING or STATE_SETTLING.
        if(v == 1 || v == 2) {
            StringBuilder stringBuilder0 = new StringBuilder("STATE_");
            throw new IllegalArgumentException(I_2.n(stringBuilder0, v == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference0 = sideSheetBehavior0.p;
        // When the sheet view is still referenced, the c_2 task applies the state. Without it, the
        // behavior's s takes the state directly.
        if(reference0 != null && reference0.get() != null) {
            View sheetView = (View)sideSheetBehavior0.p.get();
            c_2 stateTask = new c_2(v, 4, sideSheetBehavior0);
            // While a layout pass is pending on an attached sheet, apply the state after it.
            ViewParent viewParent0 = sheetView.getParent();
            if(viewParent0 != null && viewParent0.isLayoutRequested()) {
                WeakHashMap weakHashMap0 = X_2.a;
                if(H_2.b(sheetView)) {
                    sheetView.post(stateTask);
                    return true;
                }
            }
            // In every other case, such as when no layout is pending or the H_2.b check fails, the
            // task runs right away on the current thread.
            stateTask.run();
        }
        else {
            sideSheetBehavior0.s(v);
        }
        return true;
    }
}
