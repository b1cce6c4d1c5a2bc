/*
 * Runnable posted on a view. Kinds 0 and 1 set the click-guard tag back to FALSE, so a guarded
 * view accepts clicks again. Other kinds ask the input method service to show the soft keyboard
 * for the view.
 */
package app.docs;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renmetix.androidcore.R;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedViewAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                view.setTag(R.id.tag_click_first_event, Boolean.FALSE);
                break;
            case 1:
                View view2 = this.view;
                view2.setTag(R.id.tag_click_first_event, Boolean.FALSE);
                break;
            default:
                View view3 = this.view;
                // "input_method" is Context.INPUT_METHOD_SERVICE; the flags value 0 passed to
                // showSoftInput requests no special show mode.
                Object systemService = view3.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view3, 0);
                break;
        }
    }
}
