/*
 * Function2 that, given a composer, calls DrawableUtils.renderLabeled with the captured label,
 * ActionType, startMillis, endMillis, content and flags.
 */
package app.ui.content;

import T.Composer;
import T.q_2;

import kotlin.Unit;

import app.style.ActionType;
import app.ui.widgets.DrawableUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentWithArgsLambda extends Lambda implements Function2 {
    public final g0.l_2 $content;
    public final long $endMillis;
    public final long $startMillis;
    public final String $label;
    public final ActionType $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments are kept in fields in the order renderLabeled takes them; changed and defaults are
     * used for its last two arguments.
     */
    public ContentWithArgsLambda(String label, ActionType modifier, long startMillis, long endMillis, g0.l_2 content,
            int changed, int defaults) {
        super(2);
        this.$label = label;
        this.$modifier = modifier;
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit of $$changed is set before q_2.T, and the result goes to renderLabeled as
        // its flags argument, followed by the unchanged $$default.
        int i = q_2.T(this.$$changed | 1);
        long endMillis = this.$endMillis;
        g0.l_2 content = this.$content;
        DrawableUtils.renderLabeled(this.$label, $modifier, $startMillis, endMillis, content, composer, i, $$default);
        return Unit.INSTANCE;
    }
}
