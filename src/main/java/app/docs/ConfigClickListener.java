/*
 * Click listener whose kind picks one of three uses for its two untyped references. Kind 0 hands
 * the toolbar to the wizard config's backward navigation callback. Kind 1 forwards a click to the
 * wrapped listener at most once per 200 ms, guarded by a Boolean tag on the view that
 * DelayedViewAction clears. Any other kind forwards the click to the second object, a listener,
 * and then calls a(1) on the first. The caller must pass objects of the types each kind casts to.
 */
package app.docs;

import app.navigation.WizardNavBarConfig;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.renmetix.androidcore.R;

public final class ConfigClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WizardNavBarConfig wizardNavBarConfig = (WizardNavBarConfig) this.first;
                Toolbar toolbar = (Toolbar) this.second;
                wizardNavBarConfig.backwardNavigationCallback.n(toolbar);
                break;
            case 1:
                View view2 = (View) this.first;
                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                Object tag = view2.getTag(R.id.tag_click_first_event);
                if (!(tag instanceof Boolean)) {
                    tag = null;
                }
                Boolean bool = (Boolean) tag;
                // Goes on when the tag is missing, not a Boolean, or FALSE. With taps at 0 ms and
                // 100 ms, only the first is forwarded, because the tag stays TRUE until the
                // delayed reset at 200 ms.
                if (bool != null ? !bool.booleanValue() : true) {
                    view2.setTag(R.id.tag_click_first_event, Boolean.TRUE);
                    onClickListener.onClick(view2);
                    view2.postDelayed(new DelayedViewAction(view2, 1), 200L);
                    break;
                }
                break;
            default:
                s5.g_2 snackbar = (s5.i_2) this.first;
                snackbar.getClass();
                ((View.OnClickListener) this.second).onClick(view);
                snackbar.a(1);
                break;
        }
    }
}
