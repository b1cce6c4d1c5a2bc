/*
 * Builds the composable pieces of the flag-content screen, chosen by variant, each bound to a
 * FlagUserGeneratedContentFragment. Every variant first checks the changed-flags int: when (flags
 * & 0xb) == 2 and composer.B() holds, it calls composer.P() instead of drawing. Otherwise it draws
 * its part from the fragment's view model: 0 the title text, 1 the back icon, 2 a Z0_2.a element
 * whose action is FlagContentActions variant 0 and whose content is variant 1, 3 the send icon, 4
 * the placeholder text, and the default the whole FlagScreen.
 */
package app.flag;

import L.O_2;
import L.W2_2;
import L.Z0_2;
import L.b1_2;

import T.Composer;

import kotlin.Unit;

import app.icons.DrawableUtils;
import app.style.ActionType;
import app.style.ColorKey;
import app.navigation.NavBarStyle;

import b0.h_2;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;

import g0.i_2;

import m0.C_2;
import m0.q_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FlagContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final FlagUserGeneratedContentFragment fragment;

    public FlagContentLambda(FlagUserGeneratedContentFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The mask 0xb keeps bits 0, 1 and 3 of the flags. For example, 6 & 0xb = 2
                    // allows the skip path, while 3 & 0xb = 3 always draws.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // viewModel is read again on each draw and throws if the fragment has not
                        // set it yet.
                        FlagContentViewModel flagContentViewModel = this.fragment.viewModel;
                        if (flagContentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String title = flagContentViewModel.title;
                        // A null title, which happens when the source is neither a post nor a
                        // comment, shows as an empty string. The text colour is the font colour of
                        // the view model's text style.
                        W2_2.b(title == null ? "" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, flagContentViewModel.colors.getTextStyle().getFontColor(), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        ImageVector icon = Hd.d_2.x();
                        FlagContentViewModel flagContentViewModel = this.fragment.viewModel;
                        if (flagContentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        NavBarStyle colors = flagContentViewModel.colors;
                        // The tint is the style's ICON_COLOR through C_2.b, the same colour that
                        // variant 3 starts from before adjusting it.
                        b1_2.b(icon, "back button", null, C_2.b(colors.getColor(ColorKey.ICON_COLOR)), composer, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        FlagUserGeneratedContentFragment fragment = this.fragment;
                        // The same fragment serves both the action (FlagContentActions variant 0)
                        // and the content (this class's variant 1), and h_2.b wraps that content
                        // under key -361624642.
                        Z0_2.a(new FlagContentActions(fragment, 0), null, false, null,
                                h_2.b(composer, -361624642, new FlagContentLambda(fragment, 1)), composer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        ActionType icon = ActionType.SEND;
                        FlagContentViewModel flagContentViewModel = this.fragment.viewModel;
                        if (flagContentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        NavBarStyle colors = flagContentViewModel.colors;
                        long color = C_2.b(colors.getColor(ColorKey.ICON_COLOR));
                        // The send icon's colour is ICON_COLOR combined by q_2.b with the float
                        // that composer.m(O_2.a) returns, so it can differ from the back icon's
                        // plain colour.
                        long tint = q_2.b(((Number) composer.m(O_2.a)).floatValue(), color);
                        DrawableUtils.icon(icon, "post", androidx.compose.foundation.layout.d_2.i(i_2.b, 24), tint, composer,
                                438, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        FlagContentViewModel flagContentViewModel = this.fragment.viewModel;
                        if (flagContentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String placeholder = flagContentViewModel.placeholder;
                        // Without a placeholder, when the source is neither a post nor a comment,
                        // nothing is drawn here; unlike the title, there is no empty-string
                        // fallback.
                        if (placeholder != null) {
                            W2_2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 131070);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Variant 5 and every higher variant land here and draw the whole screen
                        // for this fragment.
                        FlagUserGeneratedContentFragment.FlagScreen(this.fragment, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
