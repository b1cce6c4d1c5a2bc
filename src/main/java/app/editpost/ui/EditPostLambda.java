/*
 * Runs one of two callbacks chosen by index, each taking a scope, a composer and an int flag word:
 * case 7 shows the first argument as text in the badge style from the CellStyle held in second,
 * and case 4 builds a toolbar action for the EditPostFragment held in second, enabled from a state
 * object held in first. Both cases run their body unless the flags and composer.B() allow
 * skipping, and then call composer.P().
 */
package app.editpost.ui;

import C.i0_2;

import androidx.compose.ui.text.TextStyle;

import L.W2_2;
import L.Z0_2;

import T.M0_2;

import Za.w_2;

import app.reporter.editpost.EditPostActionLambda;
import app.reporter.editpost.EditPostToolbarLambda;


import com.renmetix.androidcore.content.reporter.EditPostFragment;


import app.style.CellStyle;

// Several three-argument lambdas merged into one class; index selects the body that runs.
// The library lambdas R8 merged into it are in EditPostLambdaMerged; an index without a case here is rejected.
public final class EditPostLambda extends nb.l_2 implements mb.o_2 {
    /**
     * Fixed at construction; only 4 and 7 have bodies, so any other value makes every call to k
     * throw.
     */
    public final int index;
    /**
     * Cast per case: a String for 7, an M0_2 state holder for 4.
     */
    public final Object first;
    public final Object second;

    public EditPostLambda(Object first, int index, Object second) {
        super(3);
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 7: {
                i0_2 badgeScope = (i0_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.j.g(badgeScope, "$this$Badge");
                // The body runs unless changed & 81 is exactly 16 and composer.B() is true; for
                // example, changed 16 gives 16 and then depends on B(), while changed 2 gives 0
                // and always runs.
                if ((changed & 81) != 16 || !composer.B()) {
                    TextStyle textStyle = ((CellStyle) this.second).getTypography().getBadgeStyle();
                    W2_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    break;
                }
                composer.P();
                break;
            }
            case 4: {
                i0_2 barScope = (i0_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.j.g(barScope, "$this$TopAppBar");
                if ((changed & 81) != 16 || !composer.B()) {
                    Boolean value = (Boolean) ((M0_2) this.first).getValue();
                    // A null state value counts as disabled.
                    boolean enabled = value != null ? value.booleanValue() : false;
                    EditPostFragment fragment = (EditPostFragment) this.second;
                    // The fragment is shared by the action lambda and the toolbar content lambda.
                    Z0_2.a(new EditPostActionLambda(fragment, 2), null, enabled, null, b0.h_2.b(composer, 2025980862, new EditPostToolbarLambda(fragment, 3)), composer, 24576, 10);
                    break;
                }
                composer.P();
                break;
            }
            default:
                throw new IllegalArgumentException("index " + index);
        }
        // Cases that break rather than return yield w_2.a.
        return w_2.a;
    }
}
