package b7;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.docs.CoreActivityCallback;

import com.renmetix.androidcore.CoreActivity;

/**
 * An activity request about a view, handed to CoreActivity through the activity hub: the search screen posts it with
 * kind 0 once its search bar has focus, so that the soft keyboard opens for the bar.
 */
public final class u_2 implements CoreActivityCallback {
    public final View view;
    public final int kind;

    public u_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCoreActivityReady(CoreActivity coreActivity) {
        InputMethodManager inputManager = (InputMethodManager) coreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
    }
}
