/*
 * Draws the trash icon, labelled delete and tinted with a color read from the composer;
 * MediaComposables wraps it through the shared INSTANCE.
 */
package app.ui.media;

import L.G_2;
import L.I_2;

import T.p_2;

import Za.w_2;

import app.style.ActionType;
import app.icons.DrawableUtils;

import g0.i_2;

import mb.n_2;

import nb.l_2;

public final class DeleteButtonContent extends l_2 implements n_2 {
    public static final DeleteButtonContent INSTANCE = new DeleteButtonContent(2);

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // When the changed mask ANDed with 11 is exactly 2 and B() holds, P() is called and no
        // icon is drawn on this pass; a mask of 3 gives 3, so the icon is drawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            ActionType actionType = ActionType.TRASH;
            long color = ((G_2) composer.m(I_2.a)).d();
            DrawableUtils.icon(actionType, "delete", androidx.compose.foundation.layout.a_2.i(i_2.b, 6), color, composer, 438, 0);
        }
        return w_2.a;
    }

    public DeleteButtonContent(int arity) {
        super(arity);
    }
}
