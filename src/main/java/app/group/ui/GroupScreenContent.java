/*
 * Three composable bodies for the new-group properties screen, selected by kind. Kind 0 builds a
 * layout showing the group image from the view model's view state, or an icon when no image is
 * set. Kind 1 calls the fragment's static renderScreen. Any other kind wraps a kind 1 instance in
 * the view model's style through ViewUtils.applyTheme. Each kind calls composer.P() instead of
 * drawing when the changed flags masked with 0xb equal 2 and composer.B() returns true. Kinds 0
 * and 2 throw when the fragment's viewModel is unset.
 */
package app.group.ui;

import android.net.Uri;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import T.M0_2;
import T.c0_2;
import T.p_2;
import T.q_2;
import T.t0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.style.ActionType;
import app.icons.DrawableUtils;

import app.ui.ViewUtils;

import y0.F_2;
import y0.I_2;
import y0.T_2;

public final class GroupScreenContent extends Lambda implements Function2 {
    public final int kind;
    public final NewGroupConversationPropertiesFragment fragment;

    public GroupScreenContent(NewGroupConversationPropertiesFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) != 2 || !composer.B()) {
                    ParticipantPickerViewModel viewModel = this.fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    // imageUri is read twice below with getValue, once to choose the branch and
                    // once for the Uri passed to the image call.
                    M0_2 imageUri = S2.v_2.D(viewModel.getViewState().imageUri, composer);
                    g0.d_2 alignment = g0.a_2.s;
                    composer.V(733328855);
                    g0.i_2 modifier = g0.i_2.b;
                    // The measure policy comes from C.q_2.c with the g0.a_2.s alignment and false;
                    // it and the composition locals are handed to q_2.R further down.
                    F_2 measurePolicy = C.q_2.c(alignment, false, composer);
                    composer.V(-1323940314);
                    int compositeKeyHash = composer.P;
                    c0_2 compositionLocals = composer.p();
                    A0.k.b.getClass();
                    A0.o_2 nodeFactory = A0.j.b;
                    b0.c_2 content = T_2.i(modifier);
                    // If composer.a is not a T.e_2, q_2.E() is called and null is thrown, so the
                    // layout below is built only for that applier type.
                    if (!(composer.a instanceof T.e_2)) {
                        q_2.E();
                        throw null;
                    }
                    composer.Y();
                    // composer.O decides whether o(nodeFactory) or k0() is called before the R
                    // calls.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    q_2.R(composer, measurePolicy, A0.j.e);
                    q_2.R(composer, compositionLocals, A0.j.d);
                    A0.i_2 setCompositeKeyHash = A0.j.f;
                    // The key hash goes to v6.d_2.j only when composer.O is set or composer.K() no
                    // longer equals compositeKeyHash.
                    if (composer.O || !Intrinsics.b(composer.K(), compositeKeyHash)) {
                        v6.d_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    v6.d_2.k(0, content, new t0_2(composer), composer, 2058660585);
                    // Show the chosen group image, or a placeholder icon when none is set
                    if (imageUri.getValue() != null) {
                        // The two branches open with different V keys, 1358979706 and 1358979960,
                        // and each ends with t(false). The image branch passes the Uri with
                        // description "group image" and size 56 to d_2.i. The other branch draws
                        // the PROFILE_PICTURE icon with description "set group image".
                        composer.V(1358979706);
                        Uri uri = (Uri) imageUri.getValue();
                        I_2 contentScale = y0.i_2.e;
                        C4.a_2.a(uri, "group image", ud.l_2.e(androidx.compose.foundation.layout.d_2.i(modifier, 56), H.f_2.a), null, contentScale, 0.0f, null, null, null, composer, 0x6038, 0, 0x7e8);
                        composer.t(false);
                    } else {
                        composer.V(1358979960);
                        DrawableUtils.drawIcon(ActionType.PROFILE_PICTURE, "set group image", null, 0L, composer, 0x36, 0xc);
                        composer.t(false);
                    }
                    // This call is made only on the drawing path; the skip path goes straight to
                    // composer.P().
                    v6.d_2.m(composer, false, true, false, false);
                } else {
                    composer.P();
                }

                unit = Unit.INSTANCE;
                break;
            }

            case 1: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) != 2 || !composer.B()) {
                    // renderScreen is static, so the fragment is passed explicitly, along with the
                    // flag value 8.
                    NewGroupConversationPropertiesFragment.renderScreen(this.fragment, composer, 8);
                } else {
                    composer.P();
                }

                unit = Unit.INSTANCE;
                break;
            }

            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) != 2 || !composer.B()) {
                    NewGroupConversationPropertiesFragment fragment = this.fragment;
                    ParticipantPickerViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    // The inner content is a kind 1 GroupScreenContent wrapped by b0.h_2.b with
                    // key -1874389206, so the themed body is renderScreen; viewModel must be set
                    // before buildStyle is called.
                    ViewUtils.applyTheme(viewModel.buildStyle(), false, b0.h_2.b(composer, -1874389206, new GroupScreenContent(fragment, 1)), composer, 0x188, 2);
                } else {
                    composer.P();
                }

                unit = Unit.INSTANCE;
                break;
            }
        }

        // Every kind returns Unit.INSTANCE; the switch only picks which body is composed.
        return unit;
    }
}
