package app.binding;

import android.view.View;
import android.widget.TextView;

import F1.r_2;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Base holder for header views. Each constructor passes its own first superclass argument: 2 for
 * the variant with three views, 0 for the text-only one.
 */
public abstract class HeaderBinding extends r_2 {

    public Object rootView;
    public Object footerView;
    /** The login buttons' bound cell (variable 1, a LoginFormState), as AuthButtonsBinding keeps it. */
    public Object originalFooterView;
    /** The login buttons' bound style (variable 6, a RegisterFormState), as AuthButtonsBinding keeps it. */
    public Object originalRegisterFormState;

    public HeaderBinding(Object data, View view, CircularImageView iconView, View titleView, View subtitleView) {
        super(2, view, data);
        this.titleView = iconView;
        this.subtitleView = titleView;
        this.footerView = subtitleView;
    }

    /**
     * The text-only variant never assigns footerView, so it stays null.
     */
    public HeaderBinding(Object data, View view, TextView titleView, TextView subtitleView) {
        super(0, view, data);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final View titleView;
    public final View subtitleView;
}
