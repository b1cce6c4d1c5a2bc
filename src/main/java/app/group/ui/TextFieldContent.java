/*
 * Two shared composable bodies for the group-name text field, both created once in the static
 * initializer. Kind 0 (clearField) draws a circled close icon described as "clear text field".
 * Kind 1 (placeholderField) draws the localized group-name placeholder. TextFieldLambdas and
 * PlaceholderLambdas wrap these instances in ComposableLambdaImpl. Both kinds skip drawing and
 * call composer.P() when changed masked with 11 equals 2 and composer.B() returns true.
 */
package app.group.ui;

import B0.X_2;

import L.G_2;
import L.I_2;
import L.W2_2;

import R.K_2;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import T.Composer;

import app.core2.AppUtils;
import app.icons.DrawableUtils;
import app.style.ActionType;
import g0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import localization.StringKey;

public final class TextFieldContent extends Lambda implements Function2 {
    public static final TextFieldContent clearField;
    public static final TextFieldContent placeholderField;
    /**
     * 0 selects the clear icon; 1 or any other value selects the placeholder text.
     */
    public final int kind;

    static {
        TextFieldContent textFieldContent = new TextFieldContent(2, 0);
        clearField = textFieldContent;
        TextFieldContent textFieldContent2 = new TextFieldContent(2, 1);
        placeholderField = textFieldContent2;
    }

    public TextFieldContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 11) == 2 && composer.B()) {
                    composer.P();
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    DrawableUtils.showIcon(ActionType.CLOSE_CIRCLED, "clear text field", d_2.i(i_2.b, K_2.b), ((G_2) composer.m(I_2.a)).c(), composer, 54, 0);
                    unit = Unit.INSTANCE;
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 11) == 2 && composer2.B()) {
                    composer2.P();
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    // The placeholder string is looked up on each call from the components of the
                    // Context read through composer.m(X_2.b), so it reflects whatever strings
                    // those components hold at that moment.
                    String str = AppUtils.getComponents((Context) composer2.m(X_2.b)).getStrings().get(StringKey.MESSAGING_GROUP_NAME_PLACEHOLDER);
                    W2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                }
        }
        return unit;
    }
}
