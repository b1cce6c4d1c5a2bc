/*
 * A three-argument composable lambda where ids 0 and 1 throw and every other id draws a dropdown
 * menu box. The box's text field shows the localized title of the Source held in canShowActions.
 * The open state is the V_2 held in title: the text field's trailing content reads it, isExpanded
 * is taken from it, and a remembered dismiss callback is built on it. The menu content is made
 * from bottomAppBarState, fragment and groupName.
 */
package app.conversation;

import B0.X_2;

import L.D2_2;
import L.G_2;
import L.I_2;
import L.L0_2;
import L.O2_2;
import L.e0_2;

import T.N0_2;
import T.Q_2;
import T.V_2;

import android.content.Context;

import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.Set;

public final class EditGroupContent2 extends nb.l_2 implements mb.o_2 {
    public final int switchId;
    public final Object canShowActions;
    public final Object bottomAppBarState;
    public final Object fragment;
    public final Object title;
    public final Object groupName;

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        g0.i_2 modifierCompanion = g0.i_2.b;
        Za.w_2 unit = Za.w_2.a;
        Q_2 empty = T.l_2.a;
        switch (switchId) {
            case 0:
            case 1:
                // The variants built on Compose internals (the group header, the swipe-to-dismiss row) are in
                // EditGroupContent2Merged.
                throw new IllegalArgumentException("EditGroupContent2 has no variant " + switchId);
            default:
                {
                    L0_2 menuBoxScope = (L0_2) p1;
                    T.p_2 $composer = (T.p_2) p2;
                    ((Number) p3).intValue();
                    nb.j.g(menuBoxScope, "$this$ExposedDropdownMenuBox");
                    g0.l_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                    // Each $composer.V call in this branch is matched by a $composer.t(false) once
                    // the work it wraps is done.
                    $composer.V(83059378);
                    // canShowActions holds a Source despite its name. A null Source gives a null
                    // title.
                    Source source = (Source) canShowActions;
                    String localizedTitle;
                    if (source == null) {
                        localizedTitle = null;
                    } else {
                        // The strings come from ScreenDependencies for the Context that the
                        // composer provides at X_2.b.
                        localizedTitle = source.localizedTitle(app.core2.ScreenDependencies.from((Context) $composer.m(X_2.b)).strings());
                    }
                    $composer.t(false);
                    // A missing title becomes an empty string, so the text field always receives
                    // non-null text.
                    String selectedTitle = localizedTitle == null ? "" : localizedTitle;
                    D2_2 textFieldDefaults = D2_2.a;
                    N0_2 localColorScheme = I_2.a;
                    // The scheme's h() color is the container color, and e() is passed as the
                    // first color to D2_2.e.
                    long containerColor = ((G_2) $composer.m(localColorScheme)).h();
                    e0_2 textFieldColors = D2_2.e(((G_2) $composer.m(localColorScheme)).e(), containerColor, $composer, 2097146);
                    V_2 expanded;
                    // expanded is assigned inline from title while the trailing lambda is built.
                    // The lines below read it, so the assignment has to stay inside this call.
                    O2_2.a(selectedTitle, Q7.c_2.q, fillMaxWidth, false, true, null, null, null, null,
                            b0.h_2.b($composer, -1720628086, new L.E0_2(expanded = (V_2) title, 1)), false, null, null, null, false, 0,
                            0, null, null, textFieldColors, $composer, 805331376, 0, 523752);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    $composer.V(83059928);
                    // If the remembered slot holds the empty marker, an I0.a_2 over expanded is
                    // created and stored with h0. Later recompositions reuse that same dismiss
                    // callback.
                    Object dismissValue = $composer.K();
                    if (dismissValue == empty) {
                        dismissValue = new I0.a_2(expanded, 23);
                        $composer.h0(dismissValue);
                    }
                    mb.a_2 onDismissRequest = (mb.a_2) dismissValue;
                    $composer.t(false);
                    // The menu content is an E.s_2 built from bottomAppBarState, fragment cast to
                    // Context, groupName cast to mb.k, and expanded.
                    menuBoxScope.a(isExpanded, onDismissRequest, fillMaxWidth, null,
                            b0.h_2.b($composer, -843933710, new E.s_2((V_2) bottomAppBarState, (Context) fragment, (mb.k) groupName, expanded, 2)), $composer, 287152, 8);
                    return unit;
                }
        }
    }

    /**
     * The argument order differs from the field order. The second argument goes to title, which k
     * casts to V_2, and the fifth goes to groupName, which must be an mb.k.
     */
    public EditGroupContent2(Object first, Object second, Object third, Object fourth, kotlin.Function fifth, int id) {
        switchId = id;
        canShowActions = first;
        title = second;
        bottomAppBarState = third;
        fragment = fourth;
        groupName = fifth;
        super(3);
    }
}
