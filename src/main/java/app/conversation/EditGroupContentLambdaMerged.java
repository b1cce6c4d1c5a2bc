/*
 * Acts as a three-argument callable whose body is picked by the variant number fixed at
 * construction, with three captured objects that each variant casts to its own types. Variant 1
 * takes a row scope, a composer and a changed-flags integer. It emits a navigation icon row when
 * an icon is captured, then a title row styled from a looked-up text style, then the actions slot.
 * Variant 3 resolves an item's title to text and emits it with a click lambda and a fixed style.
 * Every other variant emits a confirm control whose alpha and enabled state follow whether a
 * selection holds a node.
 */
package app.conversation;

import C.h0_2;
import C.i0_2;

import L.O_2;
import L.W2_2;
import L.Y2_2;
import L.Z2_2;

import T.V_2;
import T.c0_2;
import T.g0_2;
import T.t0_2;

import app.generated.ActionLambda;
import Ec.D_2;
import T.V_2;
import android.content.Context;
import b6.o0_2;
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity;
import di.AppGraph;
import nodes.ContentNode;
import strings.TextResolver;
import widget.ItemClickLambda;
import widget.WidgetItem;
import widgetconfig.WidgetConfigComposables;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y0.F_2;
import y0.T_2;

/**
 * The library part that R8 merged into EditGroupContentLambda (Compose Material's TopAppBar
 * navigation icon and title row layout), moved here unchanged. It names Compose's compiled
 * internals under obfuscated names and is not built. Also the variants that nothing constructs, kept as they were:
 * 3 (a Glance widget list item: WidgetItem, ItemClickLambda, ContentNode, AppGraph exist nowhere) and the default one
 * (a twin of ArticlesListAppWidgetConfigurationActivity's top bar, which that activity composes itself).
 */
public final class EditGroupContentLambdaMerged extends Lambda implements Function3 {
    /**
     * Chooses the branch of invoke: 1 and 3 have their own cases, and every other value falls to
     * the default one.
     */
    public final int variant;
    /**
     * The three captured values mean different things per variant, as the casts show. For 1,
     * first, second and third are the navigation icon, title and actions lambdas. For 3 they are
     * the Context, item and node. Otherwise they are the selection state, scope and activity.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Variant 1 ORs this into changed when composer.g accepts the row scope, and ORs in 2 when
        // it does not.
        int changedBit = 4;
        // Base modifier, read only by the default variant as the start of its alpha modifier.
        g0.i_2 modifier = g0.i_2.b;
        Unit unit = Unit.INSTANCE;
        // The captured fields are read into locals once, so every branch casts the same values.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1:
                {
                    i0_2 rowScope = (i0_2) arg1;
                    T.p_2 composer = (T.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    // When bits 0xe of changed are clear, 2 or 4 is ORed in first. The body is
                    // bypassed with composer.P() only if the result masked with 0x5b equals 18 and
                    // composer.B() is true. Example: changed 0 with g false gives 2, and 2 & 0x5b
                    // is 2, so the body runs. Changed 18 stays 18 because 18 & 0xe is 2; then 18 &
                    // 0x5b is 18, so B decides.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.g(rowScope) ? 2 : changedBit) : changed) & 0x5b) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        // One vertical alignment is shared by the icon row and the title row, so
                        // both rows line up the same way.
                        g0.c_2 verticalAlignment = g0.a_2.x;
                        Function2 navigationIcon = (Function2) first;
                        // With no navigation icon, only the call with L.A_2.c is made. Each branch
                        // passes its own constant to V before its content and calls t(false) after
                        // it.
                        if (navigationIcon == null) {
                            composer.V(-512812154);
                            ud.d_2.c(composer, L.A_2.c);
                            composer.t(false);
                        } else {
                            composer.V(-512812095);
                            g0.l_2 iconModifier = L.A_2.d;
                            composer.V(693286680);
                            // The icon row's measure policy is built from C.i_2.a and the shared
                            // alignment before the node is emitted, then written into that node a
                            // few steps later.
                            F_2 measurePolicy = h0_2.a(C.i_2.a, verticalAlignment, composer);
                            composer.V(-1323940314);
                            int keyHash = composer.P;
                            c0_2 localMap = composer.p();
                            A0.k.b.getClass();
                            A0.o_2 factory = A0.j.b;
                            b0.c_2 content = T_2.i(iconModifier);
                            // Emission continues only when composer.a is a T.e_2. Otherwise
                            // T.q_2.E() is called and the method ends with a throw.
                            if (!(composer.a instanceof T.e_2)) {
                                T.q_2.E();
                                throw null;
                            }
                            composer.Y();
                            // When composer.O is set, the node is created through factory;
                            // otherwise k0() is called, and the remaining steps are the same for
                            // both paths.
                            if (composer.O) {
                                composer.o(factory);
                            } else {
                                composer.k0();
                            }
                            // The measure policy and local map are written into the node through
                            // their A0.j setters before the key hash step.
                            T.q_2.R(composer, measurePolicy, A0.j.e);
                            T.q_2.R(composer, localMap, A0.j.d);
                            A0.i_2 setKeyHash = A0.j.f;
                            // The key hash is written when O is set or when composer.K() differs
                            // from the hash read above. When the values are equal, the write is
                            // skipped.
                            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                                v6.d_2.j(keyHash, composer, keyHash, setKeyHash);
                            }
                            v6.d_2.k(0, content, new t0_2(composer), composer, 2058660585);
                            // The navigation icon lambda is passed to T.q_2.a together with a
                            // value built from J6.a_2.G.
                            T.q_2.a(O_2.a.a(J6.a_2.G(composer)), navigationIcon, composer, 0);
                            v6.d_2.m(composer, false, true, false, false);
                            composer.t(false);
                        }
                        // Unlike the icon row, whose modifier is the constant L.A_2.d, the title
                        // row's modifier is built through the row scope from arg1, with 1.0F and
                        // true.
                        g0.l_2 titleModifier = rowScope.a(androidx.compose.foundation.layout.d_2.b, 1.0F, true);
                        composer.V(693286680);
                        F_2 measurePolicy = h0_2.a(C.i_2.a, verticalAlignment, composer);
                        composer.V(-1323940314);
                        int keyHash = composer.P;
                        c0_2 localMap = composer.p();
                        A0.k.b.getClass();
                        A0.o_2 factory = A0.j.b;
                        b0.c_2 content = T_2.i(titleModifier);
                        if (!(composer.a instanceof T.e_2)) {
                            T.q_2.E();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.o(factory);
                        } else {
                            composer.k0();
                        }
                        T.q_2.R(composer, measurePolicy, A0.j.e);
                        T.q_2.R(composer, localMap, A0.j.d);
                        A0.i_2 setKeyHash = A0.j.f;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            v6.d_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        v6.d_2.k(0, content, new t0_2(composer), composer, 2058660585);
                        // The title text style is field f of the Y2_2 value looked up through
                        // Z2_2.b. The title lambda, wrapped with key -1654084516, is passed with
                        // it to W2_2.a.
                        androidx.compose.ui.text.TextStyle titleStyle = ((Y2_2) composer.m(Z2_2.b)).f;
                        Function2 title = (Function2) second;
                        W2_2.a(titleStyle, b0.h_2.b(composer, -1654084516, new L.x_2(title, 0)), composer, 48);
                        v6.d_2.m(composer, false, true, false, false);
                        // After the title row's steps end, the actions lambda is wrapped with its
                        // own key and passed with a value built from J6.a_2.H.
                        g0_2 providedValue = O_2.a.a(J6.a_2.H(composer));
                        Function3 actions = (Function3) third;
                        T.q_2.a(providedValue, b0.h_2.b(composer, 2129753671, new L.y_2(actions, 0)), composer, 48);
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 has no skip check on its flags, so its body runs on every call.
                    X1.g_2 itemScope = (X1.g_2) arg1;
                    T.p_2 composer = (T.p_2) arg2;
                    ((Number) arg3).intValue();
                    // A null item scope fails here, reported under the receiver name $this$item.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    Context context = (Context) first;
                    // The text resolver comes from the app graph of the captured Context, and the
                    // item's title goes through it before display.
                    TextResolver textResolver = AppGraph.from(context).textResolver();
                    WidgetItem item = (WidgetItem) second;
                    String text = textResolver.resolve(item.getTitle());
                    T1.o_2 rowModifier = com.bumptech.glide.e_2.m(T1.m_2.b);
                    ContentNode node = (ContentNode) third;
                    // The click lambda captures the context, item and node. The modifier built
                    // from it then goes through o0_2.I with 8.
                    T1.o_2 itemModifier = o0_2.I(ud.d_2.k(rowModifier, new ItemClickLambda(context, item, node), composer), 8);
                    // The font size is built from 15 through R2.G_2.D, and the colour comes from a
                    // composer lookup. Together with a weight and an alignment they form the
                    // g2.h_2 style.
                    long sizeValue = R2.G_2.D(15);
                    h2.a_2 textColor = ((b2.a_2) composer.m(T1.i_2.e)).a;
                    V0.n_2 fontSize = new V0.n_2(sizeValue);
                    g2.b_2 fontWeight = new g2.b_2();
                    g2.c_2 textAlign = new g2.c_2(3);
                    E4.c_2.h(text, itemModifier, new g2.h_2(textColor, fontSize, fontWeight, textAlign, 104), 0, composer, 0, 8);
                    return unit;
                }
            default:
                {
                    i0_2 rowScope = (i0_2) arg1;
                    T.p_2 composer = (T.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // The default variant skips only when changed masked with 0x51 equals 16 and
                    // composer.B() is true. Example: 16 gives 16, so B is checked; 17 gives 17, so
                    // the body runs.
                    if ((changed & 0x51) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Static read kept from the compiled code; it only forces class initialisation.
                        int configFlag = ArticlesListAppWidgetConfigurationActivity.$stable;
                        M0_2 selection = (V_2) first;
                        // Alpha and enabled follow the same test on the selection. With a node
                        // selected, the control is enabled at alpha 1.0; with none, it is disabled
                        // at alpha 0.5.
                        g0.l_2 alphaModifier = ud.d_2.f(modifier, (ContentNode) selection.getValue() != null ? 1.0F : 0.5F);
                        boolean enabled = (ContentNode) selection.getValue() != null;
                        D_2 scope = (D_2) second;
                        ArticlesListAppWidgetConfigurationActivity activity = (ArticlesListAppWidgetConfigurationActivity) third;
                        // The click lambda is built with kind 12 from the selection, scope and
                        // activity, and is passed with the fixed confirm icon.
                        Z0_2.a(new ActionLambda(selection, scope, activity, 12), alphaModifier, enabled, null, WidgetConfigComposables.confirmIcon, composer, 24576, 8);
                    }
                    return unit;
                }
        }
    }

    /**
     * Arguments arrive in the order first, second, third, variant. super(3) sets the arity of
     * invoke.
     */
    public EditGroupContentLambdaMerged(Object first, Object second, Object third, int variant) {
        super(3);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
