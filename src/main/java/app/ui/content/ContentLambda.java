/*
 * Function2 taking a composer and a changed value that calls DrawableUtils.render with the
 * captured content, changed flags and defaults.
 */
package app.ui.content;

import T.Composer;
import T.q_2;

import kotlin.Unit;

import app.ui.widgets.DrawableUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final g0.l_2 $content;
    public final int $$changed;
    public final int $$default;

    public ContentLambda(g0.l_2 content, int changed, int defaults) {
        super(2);
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // $$changed with its lowest bit set is passed through q_2.T, and the result becomes
        // render's flags argument.
        int i = q_2.T(this.$$changed | 1);
        int defaults = this.$$default;
        // $$default goes to render unchanged.
        DrawableUtils.render(this.$content, composer, i, defaults);
        return Unit.INSTANCE;
    }
}
