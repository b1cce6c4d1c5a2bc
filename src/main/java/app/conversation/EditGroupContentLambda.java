/*
 * Builds composable content for two screens, chosen by variant. Variant 0 fills a top app bar row
 * with a save button shown only while the name read from first is non-blank. Variant 2 fills an
 * exposed dropdown box with the post-content text field and its dropdown menu, both driven by the
 * EditPostFragment's view model. invoke reads first, second and third again on every call, so
 * later changes to their values show up on the next recomposition.
 */
package app.conversation;


import C.i0_2;


import L.D2_2;
import L.G_2;
import L.I_2;
import L.L0_2;
import L.Z0_2;
import L.e0_2;
import L.u1_2;

import T.M0_2;
import T.N0_2;




import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import app.group.ui.DispatchLambda;

import composables.ContentLambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


import app.reporter.editpost.EditPostViewModel;
import app.reporter.editpost.SocialWallComposables;
import app.reporter.editpost.EditPostActionLambda;




/**
 * One Function3 whose behaviour is picked by variant: 0 or 2; any other variant is rejected (the
 * library variant R8 merged into it and the variants nothing constructs are in EditGroupContentLambdaMerged).
 * The types of first, second and third depend on the variant, and a mismatch
 * fails with ClassCastException on the first call.
 */
public final class EditGroupContentLambda extends Lambda implements Function3 {
    /**
     * Fixed at construction; the typed constructor always sets 2.
     */
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Variant 2 setup: the fragment supplies the view model, expandedState is read as the menu's
     * Boolean expanded flag, and menuState is handed to the menu content.
     */
    public EditGroupContentLambda(EditPostFragment fragment, M0_2 expandedState, M0_2 menuState) {
        super(3);
        this.variant = 2;
        this.third = fragment;
        this.first = expandedState;
        this.second = menuState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int changedBit = 4;
        g0.i_2 modifier = g0.i_2.b;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    i0_2 rowScope = (i0_2) arg1;
                    T.p_2 composer = (T.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // Example: changed = 16 (0x10) or 18 (0x12) both give 0x10 after the 0x51
                    // mask, so if composer.B() is also true only composer.P() runs and nothing is
                    // drawn; changed = 17 (0x11) fails the test and the row is drawn.
                    if ((changed & 0x51) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // A null or blank name (for example "  ") removes the save button entirely
                        // instead of showing it disabled.
                        CharSequence name = (CharSequence) ((M0_2) first).getValue();
                        if (name != null && !StringsKt.isBlank(name)) {
                            // The button is disabled only when second holds exactly Boolean.TRUE;
                            // null and FALSE both leave it enabled.
                            boolean enabled = !Intrinsics.areEqual(((M0_2) second).getValue(), Boolean.TRUE);
                            EditGroupConversationNameImageFragment fragment = (EditGroupConversationNameImageFragment) third;
                            // Clicks go to EditGroupClickHandler variant 1 on the same fragment.
                            Z0_2.a(new EditGroupClickHandler(fragment, 1), null, enabled, null, ToolbarComposables.saveComposable, composer, 24576, 10);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    L0_2 dropdownScope = (L0_2) arg1;
                    T.p_2 composer = (T.p_2) arg2;
                    ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(dropdownScope, "$this$ExposedDropdownMenuBox");
                    EditPostFragment fragment = (EditPostFragment) third;
                    EditPostViewModel viewModel = fragment.viewModel;
                    // The fragment's viewModel must be set before this content composes, or
                    // UninitializedPropertyAccessException is thrown; the throw null after it is
                    // never reached.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A null content value falls back to a new value built from (6, 0L, ""), so
                    // the text field always receives a non-null value.
                    O0.u_2 value = (O0.u_2) S2.v_2.D(viewModel.content, composer).getValue();
                    if (value == null) {
                        value = new O0.u_2(6, 0L, "");
                    }
                    EditPostViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Each edit is forwarded to updateContent on this same view model instance.
                    DispatchLambda onValueChange = new DispatchLambda(1, viewModel2, EditPostViewModel.class, "updateContent",
                            "updateContent(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 4);
                    // The field gets height argument 220 and full width; the menu below uses 230
                    // with the same full-width modifier.
                    g0.l_2 heightModifier = androidx.compose.foundation.layout.d_2.b(modifier, 220, 1);
                    g0.l_2 fillWidth = androidx.compose.foundation.layout.d_2.a;
                    g0.l_2 fieldModifier = heightModifier.f(fillWidth);
                    // The same radius of 4 shapes both the text field and the menu background.
                    float cornerRadius = 4;
                    H.e_2 shape = H.f_2.a(cornerRadius);
                    D2_2 defaults = D2_2.a;
                    N0_2 localColors = I_2.a;
                    // The text field's surface colour and the menu background both come from h()
                    // of the theme value read through composer.m(localColors).
                    long surfaceColor = ((G_2) composer.m(localColors)).h();
                    e0_2 fieldColors = D2_2.e(((G_2) composer.m(localColors)).e(), surfaceColor, composer, 2097146);
                    u1_2.a(value, onValueChange, fieldModifier, false, false, null, null, SocialWallComposables.contentComposable, null, null, false, null, null, null,
                            false, 0, 0, null, shape, fieldColors, composer, 12583296, 0, 262008);
                    g0.l_2 menuModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.b(fillWidth, 230, 1),
                            ((G_2) composer.m(localColors)).h(), H.f_2.a(cornerRadius));
                    Boolean expanded = (Boolean) ((M0_2) first).getValue();
                    // A null expanded value counts as collapsed.
                    boolean isExpanded = expanded != null ? expanded.booleanValue() : false;
                    // Dismissing the menu runs EditPostActionLambda variant 0 on the fragment.
                    EditPostActionLambda onDismissRequest = new EditPostActionLambda(fragment, 0);
                    M0_2 menuState = (M0_2) second;
                    // Menu items come from ContentLambda variant 9 over menuState.
                    dropdownScope.a(isExpanded, onDismissRequest, menuModifier, null, b0.h_2.b(composer, 222168633, new ContentLambda(menuState, 9)), composer, 286720, 8);
                    return unit;
                }
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }

    /**
     * Takes first, second, third and then variant, whereas the typed constructor takes the
     * fragment (stored as third) first.
     */
    public EditGroupContentLambda(Object first, Object second, Object third, int variant) {
        super(3);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
