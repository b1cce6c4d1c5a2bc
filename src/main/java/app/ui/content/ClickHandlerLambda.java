/*
 * No-argument callback for a wizard nav bar: variant 0 passes the captured view to
 * forwardNavigationCallback, and any other variant passes it to backwardNavigationCallback.
 */
package app.ui.content;

import kotlin.Unit;

import android.view.View;

import app.navigation.WizardNavBarConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickHandlerLambda extends Lambda implements Function0 {
    public final int variant;
    public final View $view;
    public final WizardNavBarConfig $state;

    /**
     * variant fixes the direction at construction, and the view and nav bar config are captured
     * for later calls.
     */
    public ClickHandlerLambda(WizardNavBarConfig wizardNavBarConfig, View view, int variant) {
        super(0);
        this.variant = variant;
        this.$state = wizardNavBarConfig;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit; only the callback chosen differs.
        switch (this.variant) {
            case 0:
                this.$state.forwardNavigationCallback.invoke(this.$view);
                return Unit.INSTANCE;
            default:
                this.$state.backwardNavigationCallback.invoke(this.$view);
                return Unit.INSTANCE;
        }
    }
}
