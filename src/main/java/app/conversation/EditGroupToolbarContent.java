/*
 * Draws the five toolbar icons used by the group edit screens as shared singletons, each a
 * two-argument content lambda taking the composer and change flags. The index fixed at
 * construction picks the icon: back arrow (0 and 3, drawn the same way), save, set group image,
 * and edit. Save and edit take their tint from the composer through I_2.a and pass a 24 value to
 * d_2.i, while the group image icon passes neither.
 */
package app.conversation;

import L.G_2;
import L.I_2;
import L.b1_2;

import T.p_2;

import app.style.ActionType;
import app.icons.DrawableUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import profile.actions.DimensionUtils;

public final class EditGroupToolbarContent extends Lambda implements Function2 {
    /**
     * Each is created once in the static block and wrapped by ToolbarComposables or
     * ImageToolbarComposables.
     */
    public static final EditGroupToolbarContent backButtonContent;
    public static final EditGroupToolbarContent saveContent;
    public static final EditGroupToolbarContent setGroupImageContent;
    public static final EditGroupToolbarContent backButtonAltContent;
    public static final EditGroupToolbarContent editContent;

    public final int index;

    /**
     * arity is 2 for every instance, matching invoke(p0, p1).
     */
    public EditGroupToolbarContent(int arity, final int index) {
        super(arity);
        this.index = index;
    }

    static {
        backButtonContent = new EditGroupToolbarContent(2, 0);
        saveContent = new EditGroupToolbarContent(2, 1);
        setGroupImageContent = new EditGroupToolbarContent(2, 2);
        backButtonAltContent = new EditGroupToolbarContent(2, 3);
        editContent = new EditGroupToolbarContent(2, 4);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.index) {
            case 0: {
                final p_2 composer = (p_2) p0;
                // 11 is the same 0xB mask used in EditGroupContent: flags of 2 or 6 let
                // composer.B() decide whether composer.P() runs instead of drawing.
                if ((((Number) p1).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // "back button" is the arrow's content description, and its tint is the f()
                    // value of the G_2 read through I_2.a.
                    b1_2.b(DimensionUtils.backArrow(), "back button", null, ((G_2) composer.m(I_2.a)).f(), composer, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final p_2 composer2 = (p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    DrawableUtils.drawIcon(ActionType.SAVE, "save", androidx.compose.foundation.layout.d_2.i(g0.i_2.b, 24), ((G_2) composer2.m(I_2.a)).f(), composer2, 438, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final p_2 composer3 = (p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Unlike save and edit, no modifier or tint is passed here, and the trailing
                    // flag values differ to match.
                    DrawableUtils.drawIcon(ActionType.PROFILE_PICTURE, "set group image", null, 0L, composer3, 54, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final p_2 composer4 = (p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    b1_2.b(DimensionUtils.backArrow(), "back button", null, ((G_2) composer4.m(I_2.a)).f(), composer4, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                final p_2 composer5 = (p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    DrawableUtils.drawIcon(ActionType.EDIT, "edit", androidx.compose.foundation.layout.d_2.i(g0.i_2.b, 24), ((G_2) composer5.m(I_2.a)).f(), composer5, 438, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
