/*
 * Emits two Compose layouts from one three-argument callback, k, and picks between them by
 * switchId. Variant 0 lays out the edit-group screen: a header that appears only while actions are
 * hidden, the group properties section, and, when the fragment's view model is isolated, the
 * archive and leave-group actions. Variant 1 lays out a swipeable box: its anchors come from a set
 * of allowed dismiss directions, with a background row under a foreground row that is offset by
 * the dismiss state. The five fields serve both variants but are cast to different types in each,
 * so their contents must suit the variant. Every column, box and row node here is emitted by the
 * same call sequence on the composer.
 */
package app.conversation;

import A0.H_2;
import B0.X_2;
import B0.q0_2;
import C.a0_2;
import L.D1_2;
import L.G_2;
import L.I_2;
import L.W2_2;
import L.Y2_2;
import L.Z2_2;
import L.d2_2;
import L.e2_2;
import L.f0_2;
import L.h0_2;
import L.h2_2;
import L.i0_2;
import L.k2_2;
import R.E0_2;
import T.M0_2;
import T.N0_2;
import T.V_2;
import T.c0_2;
import T.t0_2;
import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import java.util.LinkedHashMap;
import java.util.Set;
import s2.C_2;
import app.channelsource.sync.W_2;
import y0.F_2;
import y0.T_2;

/**
 * The parts of EditGroupContent2 built on Compose internals, moved here unchanged: variant 0 (the edit-group
 * header, emitted as layout nodes through the composer's node applier and setters, with its constructor) and
 * variant 1 (the body of Material's SwipeToDismiss: anchored swipe state, thresholds and the background and
 * foreground rows). They name Compose's compiled internals under obfuscated names and are not built.
 */
public final class EditGroupContent2Merged extends nb.l_2 implements mb.o_2 {
    /**
     * Picks the branch of k: 0 runs the edit-group layout, 1 the swipe layout, and any other value
     * reaches the default branch and throws IllegalArgumentException. The shown constructor always
     * stores 0.
     */
    public final int switchId;
    /**
     * Variant 0 reads it as an M0_2 holding a Boolean that hides the header when true. Variant 1
     * casts it to a Set of f0_2 directions that decides which dismiss anchors exist.
     */
    public final Object canShowActions;
    /**
     * Variant 0 casts it to W_2 and reads a float from its a_3 field for the header modifier.
     * Variant 1 casts it to the h0_2 dismiss state that drives the swipe and the foreground
     * offset.
     */
    public final Object bottomAppBarState;
    /**
     * Variant 0 casts it to the EditGroupConversationPropertiesFragment whose view model and
     * properties section are used. Variant 1 calls it as the mb.o_2 content of the background row.
     */
    public final Object fragment;
    /**
     * Variant 0 reads it as an M0_2 holding the nullable subtitle string. Variant 1 casts it to
     * the mb.k threshold function that feeds the cached e2_2 thresholds.
     */
    public final Object title;
    /**
     * Variant 0 casts it to the String shown in the header via A9.g_2. Variant 1 calls it as the
     * mb.o_2 content of the foreground row.
     */
    public final Object groupName;

    /**
     * Fills the fields for variant 0 only: each parameter keeps the type that variant 0 casts it
     * back to, and 3 is passed to the nb.l_2 constructor.
     */
    public EditGroupContent2Merged(M0_2 canShowActionsState, W_2 appBarState, EditGroupConversationPropertiesFragment editFragment, V_2 titleState, String name) {
        switchId = 0;
        canShowActions = canShowActionsState;
        bottomAppBarState = appBarState;
        fragment = editFragment;
        title = titleState;
        groupName = name;
        super(3);
    }

    /**
     * Receives a layout scope, the composer and an int of change flags, emits that variant's
     * nodes, and returns Za.w_2.a in both variants.
     */
    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        g0.i_2 modifierCompanion = g0.i_2.b;
        Za.w_2 unit = Za.w_2.a;
        // Slot values are compared against this marker: a cached slot that still holds it has
        // never been written, so its value is computed and stored.
        Q_2 empty = T.l_2.a;
        switch (switchId) {
            case 0:
                {
                    a0_2 boxScope = (a0_2) p1;
                    T.p_2 $composer = (T.p_2) p2;
                    int $dirty = ((Number) p3).intValue();
                    nb.j.g(boxScope, "it");
                    // Skip test on the change flags. When bits 0xe are clear, 4 or 2 is ORed in
                    // depending on $composer.g(boxScope). The result masked with 0x5b must equal
                    // 18, and $composer.B() must also return true, for only $composer.P() to run
                    // and nothing to be emitted. For example, $dirty 0 with g false gives 2, and 2
                    // & 0x5b = 2, so the body runs; $dirty 18 keeps 18, and 18 & 0x5b = 18, so the
                    // body is skipped when B() is true.
                    if (((($dirty & 0xe) == 0 ? $dirty | ($composer.g(boxScope) ? 4 : 2) : $dirty) & 0x5b) == 18 && $composer.B()) {
                        $composer.P();
                    } else {
                        // The outer column's modifier: modifierCompanion scoped to boxScope, with
                        // 1.0F, then passed to C_2.L together with C_2.B($composer).
                        g0.l_2 modifier = C_2.L(androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                                boxScope), 1.0F)), C_2.B($composer), false, 14);
                        $composer.V(-483455358);
                        C.b_2 arrangementVertical = C.i_2.c;
                        g0.b_2 alignment = g0.a_2.z;
                        // The column measure policy is built once here from the vertical
                        // arrangement and alignment. The header column builds its own from the
                        // same pair, while the actions column swaps in horizontalAlignment.
                        F_2 columnMeasure = C.w_2.a(arrangementVertical, alignment, $composer);
                        $composer.V(-1323940314);
                        int compositeKeyHash = $composer.P;
                        c0_2 currentViewComposition = $composer.p();
                        A0.k.b.getClass();
                        A0.o_2 nodeConstructor = A0.j.b;
                        b0.c_2 materializedModifier = T_2.i(modifier);
                        // Computed once and reused by every nested node. If the composer's a field
                        // is not a T.e_2, T.q_2.E() is called and `throw null` raises a
                        // NullPointerException before any node is emitted.
                        boolean hasApplier = $composer.a instanceof T.e_2;
                        if (!hasApplier) {
                            T.q_2.E();
                            throw null;
                        }
                        $composer.Y();
                        // Node emission starts here and repeats for each nested column. When
                        // $composer.O is set, the node constructor is passed to o; otherwise k0 is
                        // called. The measure policy and composition are then written through
                        // their setters.
                        if ($composer.O) {
                            $composer.o(nodeConstructor);
                        } else {
                            $composer.k0();
                        }
                        A0.i_2 setMeasurePolicy = A0.j.e;
                        T.q_2.R($composer, columnMeasure, setMeasurePolicy);
                        A0.i_2 setCompositionLocals = A0.j.d;
                        T.q_2.R($composer, currentViewComposition, setCompositionLocals);
                        A0.i_2 setCompositeKeyHash = A0.j.f;
                        // The key hash is written only when $composer.O is set or the value in the
                        // current slot differs from compositeKeyHash, so an unchanged hash is not
                        // written again.
                        if ($composer.O || !nb.j.b($composer.K(), compositeKeyHash)) {
                            v6.d_2.j(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        v6.d_2.k(0, materializedModifier, new t0_2($composer), $composer, 2058660585);
                        $composer.V(1792244599);
                        // Read once per composition: the header block below is emitted only when
                        // this value is false.
                        boolean actionsVisible = (Boolean) ((M0_2) canShowActions).getValue();
                        g0.b_2 horizontalAlignment = g0.a_2.A;
                        if (!actionsVisible) {
                            // Header fades out as the app bar collapses
                            g0.l_2 headerModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.d_2.a,
                                    0.0F, 0.0F, 1.0F - ((E0_2) ((W_2) bottomAppBarState).a_3).a(), 0.0F, 0.0F, null, false, 131067);
                            $composer.V(-483455358);
                            F_2 headerMeasure = C.w_2.a(arrangementVertical, alignment, $composer);
                            $composer.V(-1323940314);
                            int headerKeyHash = $composer.P;
                            c0_2 headerComposition = $composer.p();
                            b0.c_2 headerMaterialized = T_2.i(headerModifier);
                            if (!hasApplier) {
                                T.q_2.E();
                                throw null;
                            }
                            $composer.Y();
                            if ($composer.O) {
                                $composer.o(nodeConstructor);
                            } else {
                                $composer.k0();
                            }
                            T.q_2.R($composer, headerMeasure, setMeasurePolicy);
                            T.q_2.R($composer, headerComposition, setCompositionLocals);
                            if ($composer.O || !nb.j.b($composer.K(), headerKeyHash)) {
                                v6.d_2.j(headerKeyHash, $composer, headerKeyHash, setCompositeKeyHash);
                            }
                            v6.d_2.k(0, headerMaterialized, new t0_2($composer), $composer, 2058660585);
                            H.e_2 avatarShape = H.f_2.a(8);
                            I4.r_2.d(new HorizontalAlignElement(horizontalAlignment), avatarShape, 0L, 4,
                                    b0.h_2.b($composer, -1294823679, new A9.g_2((String) groupName, 7)), $composer, 1769472, 28);
                            String subtitle = (String) ((M0_2) title).getValue();
                            $composer.V(1792246065);
                            // A null subtitle emits no text at all. Only a non-null value is laid
                            // out, with typography field e and 16 padding.
                            if (subtitle != null) {
                                I0.z_2 subtitleStyle = ((Y2_2) $composer.m(Z2_2.b)).e;
                                W2_2.b(subtitle,
                                        androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16)
                                        .f(new HorizontalAlignElement(horizontalAlignment)), 0L, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65532);
                            }
                            v6.d_2.m($composer, false, false, true, false);
                            $composer.t(false);
                        }
                        $composer.t(false);
                        float padding = 16;
                        g0.l_2 propertiesModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                        EditGroupConversationPropertiesFragment editFragment = (EditGroupConversationPropertiesFragment) fragment;
                        // The properties section is emitted whatever the actions flag is, below
                        // the header when it shows and first otherwise.
                        EditGroupConversationPropertiesFragment.GroupPropertiesSection(editFragment, propertiesModifier, $composer, 70, 0);
                        $composer.V(963427841);
                        MessengerRepository viewModel = editFragment.viewModel;
                        // When the fragment has no view model yet, nb.j.o is called with the field
                        // name and `throw null` then raises a NullPointerException, so nothing
                        // after the properties section is emitted. The same check guards each
                        // later read of viewModel.
                        if (viewModel == null) {
                            nb.j.o("viewModel");
                            throw null;
                        }
                        // Only an isolated view model gets the clipped, colour-filled column of
                        // archive and leave actions. Otherwise the method goes straight to closing
                        // the outer column.
                        if (viewModel.isIsolated) {
                            // Archive / unarchive and leave group actions
                            g0.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                            g0.l_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                            g0.l_2 widthModifier = paddedModifier.f(fillMaxWidth);
                            float cornerRadius = 8;
                            g0.l_2 clippedModifier = ud.l_2.e(widthModifier, H.f_2.a(cornerRadius));
                            N0_2 localColorScheme = I_2.a;
                            // The column background uses colour h() of the color scheme read from
                            // the composer, clipped to the same 8-radius shape as the modifier
                            // above.
                            g0.l_2 actionsModifier = androidx.compose.foundation.a_2.b(clippedModifier, ((G_2) $composer.m(localColorScheme)).h(), H.f_2.a(cornerRadius));
                            $composer.V(-483455358);
                            F_2 actionsMeasure = C.w_2.a(arrangementVertical, horizontalAlignment, $composer);
                            $composer.V(-1323940314);
                            int actionsKeyHash = $composer.P;
                            c0_2 actionsComposition = $composer.p();
                            b0.c_2 actionsMaterialized = T_2.i(actionsModifier);
                            if (!hasApplier) {
                                T.q_2.E();
                                throw null;
                            }
                            $composer.Y();
                            if ($composer.O) {
                                $composer.o(nodeConstructor);
                            } else {
                                $composer.k0();
                            }
                            T.q_2.R($composer, actionsMeasure, setMeasurePolicy);
                            T.q_2.R($composer, actionsComposition, setCompositionLocals);
                            if ($composer.O || !nb.j.b($composer.K(), actionsKeyHash)) {
                                v6.d_2.j(actionsKeyHash, $composer, actionsKeyHash, setCompositeKeyHash);
                            }
                            v6.d_2.k(0, actionsMaterialized, new t0_2($composer), $composer, 2058660585);
                            // The localizer is built from the Context obtained via X_2.b, and the
                            // View from X_2.f is handed to the leave action's click handler.
                            localization.LocalizedStrings localizer = a7.b_2.a((Context) $composer.m(X_2.b)).a();
                            View view = (View) $composer.m(X_2.f);
                            MessengerRepository conversationViewModel = editFragment.viewModel;
                            if (conversationViewModel == null) {
                                nb.j.o("viewModel");
                                throw null;
                            }
                            // The conversation from conversationQueryService.w() is turned into an
                            // M0_2 state, so its current value is read during this composition.
                            M0_2 conversationState = S2.v_2.D(conversationViewModel.conversationQueryService.w(), $composer);
                            Conversation conversation = (Conversation) conversationState.getValue();
                            $composer.V(77291575);
                            boolean conversationChanged = $composer.g(conversation);
                            Object archiveLabel = $composer.K();
                            // The archive label is cached in a slot. It is recomputed only when
                            // $composer.g reports the conversation changed or the slot still holds
                            // the empty marker. A null conversation, or one not archived by the
                            // user, gets the archive text; only a non-null archived one gets the
                            // unarchive text.
                            if (conversationChanged || archiveLabel == empty) {
                                Conversation currentConversation = (Conversation) conversationState.getValue();
                                archiveLabel = currentConversation != null && currentConversation.isArchivedByUser()
                                        ? localizer.getText(localization.StringKey.MESSAGING_UNARCHIVE_CONVERSATION)
                                        : localizer.getText(localization.StringKey.MESSAGING_ARCHIVE_CONVERSATION);
                                $composer.h0(archiveLabel);
                            }
                            String archiveText = (String) archiveLabel;
                            $composer.t(false);
                            N0_2 localTypography = Z2_2.b;
                            I0.z_2 archiveStyle = ((Y2_2) $composer.m(localTypography)).k;
                            long archiveColor = ((G_2) $composer.m(localColorScheme)).f();
                            // The archive text is clickable across the full width through
                            // EditGroupAction(editFragment, 2), with vertical padding of 16 and
                            // T0.i_2(3) as its text option.
                            W2_2.b(archiveText,
                                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillMaxWidth,
                                    new EditGroupAction(editFragment, 2)), 0.0F, padding, 1), archiveColor, 0L, null, null, null, 0L, null,
                                    new T0.i_2(3), 0L, 0, false, 0, 0, null, archiveStyle, $composer, 0, 0, 65016);
                            // Emitted between the archive and leave texts with all default
                            // arguments (flag mask 15).
                            N6.a_2.a(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
                            String leaveText = localizer.getText(localization.StringKey.MESSAGING_LEAVE_GROUP_BUTTON_LABEL);
                            I0.z_2 leaveStyle = ((Y2_2) $composer.m(localTypography)).k;
                            F7.u_2 baseViewModel = editFragment.viewModel;
                            if (baseViewModel == null) {
                                nb.j.o("viewModel");
                                throw null;
                            }
                            // The leave text's colour comes from the view model's ERROR_COLOR
                            // entry converted by m0.C_2.b, while the archive text uses the color
                            // scheme's f().
                            long leaveColor = m0.C_2.b(baseViewModel.v().i(p9.n_2.ERROR_COLOR));
                            // The leave click handler H_2 gets the fragment, 20 and the View,
                            // unlike the archive handler, which gets only the fragment and 2.
                            W2_2.b(leaveText,
                                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillMaxWidth,
                                    new H_2(editFragment, 20, view)), 0.0F, padding, 1), leaveColor, 0L, null, null, null, 0L, null,
                                    new T0.i_2(3), 0L, 0, false, 0, 0, null, leaveStyle, $composer, 0, 0, 65016);
                            v6.d_2.m($composer, false, true, false, false);
                        }
                        // Closes the outer column opened at the top of variant 0. The actions
                        // column, when present, was closed just before with a different flag
                        // pattern.
                        v6.d_2.m($composer, false, false, true, false);
                        $composer.t(false);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) p1;
                    T.p_2 $composer = (T.p_2) p2;
                    int $dirty = ((Number) p3).intValue();
                    // Same skip test as variant 0, with constraintsScope as the checked argument.
                    if (((($dirty & 0xe) == 0 ? $dirty | ($composer.g(constraintsScope) ? 4 : 2) : $dirty) & 0x5b) == 18 && $composer.B()) {
                        $composer.P();
                    } else {
                        float maxWidth = V0.a_2.h(constraintsScope.b);
                        // The layout direction read from q0_2.k is compared with Rtl, and the
                        // result is passed to k2_2 with the anchors.
                        boolean isRtl = $composer.m(q0_2.k) == V0.l_2.Rtl;
                        // Swipe anchors for the allowed dismiss directions
                        Za.h_2[] anchorPairs = new Za.h_2[1];
                        Float origin = 0.0F;
                        i0_2 defaultValue = i0_2.Default;
                        anchorPairs[0] = new Za.h_2(origin, defaultValue);
                        // The anchor map always starts with 0 mapped to Default. Each allowed
                        // direction adds one more entry. With maxWidth 360 and both directions
                        // allowed, it holds 0 to Default, 360 to DismissedToEnd and -360 to
                        // DismissedToStart.
                        LinkedHashMap anchors = ab.C_2.M(anchorPairs);
                        f0_2 startToEnd = f0_2.StartToEnd;
                        Set directions = (Set) canShowActions;
                        if (directions.contains(startToEnd)) {
                            anchors.put(maxWidth, i0_2.DismissedToEnd);
                        }
                        f0_2 endToStart = f0_2.EndToStart;
                        if (directions.contains(endToStart)) {
                            anchors.put(-maxWidth, i0_2.DismissedToStart);
                        }
                        $composer.V(-822334218);
                        mb.k dismissThreshold = (mb.k) title;
                        boolean thresholdChanged = $composer.i(dismissThreshold);
                        Object thresholdsValue = $composer.K();
                        // The thresholds object wraps the mb.k from title. It is rebuilt only when
                        // $composer.i reports that function changed or the slot is still empty, so
                        // an unchanged function keeps the same e2_2.
                        if (thresholdChanged || thresholdsValue == empty) {
                            thresholdsValue = new e2_2(0, dismissThreshold);
                            $composer.h0(thresholdsValue);
                        }
                        mb.n_2 thresholds = (mb.n_2) thresholdsValue;
                        $composer.t(false);
                        // Each end gets factor 10 if swiping toward it is allowed and 20 if not.
                        // With only StartToEnd allowed, factorAtMin is 20 and factorAtMax is 10,
                        // and both go with maxWidth into D1_2.
                        float factorAtMin = directions.contains(endToStart) ? 10.0F : 20.0F;
                        float factorAtMax = directions.contains(startToEnd) ? 10.0F : 20.0F;
                        h0_2 dismissState = (h0_2) bottomAppBarState;
                        // True only while the dismiss state's c value is the Default anchor value;
                        // it is passed to k2_2 along with the state.
                        boolean isDefault = dismissState.c.getValue() == defaultValue;
                        D1_2 resistance = new D1_2(maxWidth, factorAtMin, factorAtMax);
                        float velocityThreshold = h2_2.b;
                        // All swipe inputs meet here: the anchors, state, default flag, direction,
                        // resistance, thresholds and the velocity threshold from h2_2.b go into
                        // one k2_2 applied to modifierCompanion.
                        g0.l_2 swipeModifier = C4.a_2.j(modifierCompanion, new k2_2(anchors, dismissState, isDefault, null, isRtl, resistance, thresholds, velocityThreshold));
                        $composer.V(733328855);
                        // The outer box uses alignment o and false, and every node in this variant
                        // reuses the node constructor and setters fetched after it.
                        F_2 boxMeasure = C.q_2.c(g0.a_2.o, false, $composer);
                        $composer.V(-1323940314);
                        int boxKeyHash = $composer.P;
                        c0_2 boxComposition = $composer.p();
                        A0.k.b.getClass();
                        A0.o_2 nodeConstructor = A0.j.b;
                        b0.c_2 boxMaterialized = T_2.i(swipeModifier);
                        boolean hasApplier = $composer.a instanceof T.e_2;
                        if (!hasApplier) {
                            T.q_2.E();
                            throw null;
                        }
                        $composer.Y();
                        if ($composer.O) {
                            $composer.o(nodeConstructor);
                        } else {
                            $composer.k0();
                        }
                        A0.i_2 setMeasurePolicy = A0.j.e;
                        T.q_2.R($composer, boxMeasure, setMeasurePolicy);
                        A0.i_2 setCompositionLocals = A0.j.d;
                        T.q_2.R($composer, boxComposition, setCompositionLocals);
                        A0.i_2 setCompositeKeyHash = A0.j.f;
                        if ($composer.O || !nb.j.b($composer.K(), boxKeyHash)) {
                            v6.d_2.j(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
                        }
                        v6.d_2.k(0, boxMaterialized, new t0_2($composer), $composer, 2058660585);
                        // The background row takes its modifier from b_2.a.b() and is emitted
                        // first, so the foreground row below is laid out over it inside the same
                        // box.
                        g0.l_2 backgroundModifier = androidx.compose.foundation.layout.b_2.a.b();
                        $composer.V(693286680);
                        C.d_2 rowArrangement = C.i_2.a;
                        g0.c_2 rowAlignment = g0.a_2.w;
                        F_2 backgroundMeasure = C.h0_2.a(rowArrangement, rowAlignment, $composer);
                        $composer.V(-1323940314);
                        int backgroundKeyHash = $composer.P;
                        c0_2 backgroundComposition = $composer.p();
                        b0.c_2 backgroundMaterialized = T_2.i(backgroundModifier);
                        if (!hasApplier) {
                            T.q_2.E();
                            throw null;
                        }
                        $composer.Y();
                        if ($composer.O) {
                            $composer.o(nodeConstructor);
                        } else {
                            $composer.k0();
                        }
                        T.q_2.R($composer, backgroundMeasure, setMeasurePolicy);
                        T.q_2.R($composer, backgroundComposition, setCompositionLocals);
                        if ($composer.O || !nb.j.b($composer.K(), backgroundKeyHash)) {
                            v6.d_2.j(backgroundKeyHash, $composer, backgroundKeyHash, setCompositeKeyHash);
                        }
                        v6.d_2.k(0, backgroundMaterialized, new t0_2($composer), $composer, 2058660585);
                        C.i0_2 rowScope = C.i0_2.a;
                        Integer backgroundChanged = 6;
                        ((mb.o_2) fragment).k(rowScope, $composer, backgroundChanged);
                        v6.d_2.m($composer, false, true, false, false);
                        $composer.V(-822333234);
                        boolean stateChanged = $composer.g(dismissState);
                        Object offsetValue = $composer.K();
                        // The offset provider d2_2 reads from the dismiss state. It is cached and
                        // recreated only when $composer.g reports a different state or the slot is
                        // empty, and its output drives the foreground row's offset modifier.
                        if (stateChanged || offsetValue == empty) {
                            offsetValue = new d2_2(dismissState, 0);
                            $composer.h0(offsetValue);
                        }
                        mb.k offsetProvider = (mb.k) offsetValue;
                        $composer.t(false);
                        g0.l_2 offsetModifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion, offsetProvider);
                        $composer.V(693286680);
                        F_2 contentMeasure = C.h0_2.a(rowArrangement, rowAlignment, $composer);
                        $composer.V(-1323940314);
                        int contentKeyHash = $composer.P;
                        c0_2 contentComposition = $composer.p();
                        b0.c_2 contentMaterialized = T_2.i(offsetModifier);
                        if (!hasApplier) {
                            T.q_2.E();
                            throw null;
                        }
                        $composer.Y();
                        if ($composer.O) {
                            $composer.o(nodeConstructor);
                        } else {
                            $composer.k0();
                        }
                        T.q_2.R($composer, contentMeasure, setMeasurePolicy);
                        T.q_2.R($composer, contentComposition, setCompositionLocals);
                        if ($composer.O || !nb.j.b($composer.K(), contentKeyHash)) {
                            v6.d_2.j(contentKeyHash, $composer, contentKeyHash, setCompositeKeyHash);
                        }
                        v6.d_2.k(0, contentMaterialized, new t0_2($composer), $composer, 2058660585);
                        Integer contentChanged = 6;
                        ((mb.o_2) groupName).k(rowScope, $composer, contentChanged);
                        // The first call closes the foreground row and the second closes the
                        // swipeable box.
                        v6.d_2.m($composer, false, true, false, false);
                        v6.d_2.m($composer, false, true, false, false);
                    }
                    return unit;
                }
            default:
                // Any switchId other than 0 or 1 ends here, with the value in the exception
                // message.
                throw new IllegalArgumentException("variant " + switchId);
        }
    }
}
