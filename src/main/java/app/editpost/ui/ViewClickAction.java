/*
 * Defers a HeaderRow's bindView on a given view into a no-argument function that returns Unit.
 */
package app.editpost.ui;

import android.view.View;

import app.profile.rows.HeaderRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A table row's tap as a Function0: the row handles the tap on its view (HeaderRow.bindView). */
public final class ViewClickAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final HeaderRow request;
    public final View view;

    public ViewClickAction(HeaderRow request, View view, int variant) {
        super(0);
        this.variant = variant;
        this.request = request;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call bindView on the stored view and return Unit, so the variant does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                this.request.bindView(this.view);
                return unit;
            default:
                this.request.bindView(this.view);
                return unit;
        }
    }
}
