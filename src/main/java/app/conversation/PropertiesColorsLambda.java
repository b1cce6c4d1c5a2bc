/*
 * Draws composable content in two modes, chosen by variant. Variant 0 builds the properties
 * screen's top app bar. It merges theme colours, the screen's BAR_COLOR and cached defaults into
 * one colour set, then passes title, navigation-icon and action lambdas and the scroll behaviour
 * held in second to R.k.a. Every other variant animates a value between 0 and 1 through the
 * transition held in first, according to whether the transition's states equal third. It applies
 * that value through a layer block on a box and invokes the Function3 held in fourth inside it,
 * with third as its first argument.
 */
package app.conversation;

import A.c0_2;

import L.G_2;
import L.I_2;

import R.D0_2;

import T.M0_2;
import T.t0_2;


import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import appbar.TitleLambda;

import composables.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.C_2;

import app.navigation.NavBarStyle;
import app.style.ColorKey;

import groupedit.EditGroupConversationViewModel;

import androidx.compose.material3.TopAppBarScrollBehavior;

import y.a0_2;
import y.d0_2;
import y.g0_2;
import y.h0_2;

import y0.F_2;
import y0.T_2;

public final class PropertiesColorsLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the app bar; any other value selects the animated box.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0 expects the fragment, scroll behaviour, title state and image state in that order;
     * other variants expect transition, animation spec, state value and Function3 content.
     */
    public PropertiesColorsLambda(Object first, Object second, Object third, Object fourth, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    T.p_2 composer = (T.p_2) arg1;
                    // Example: arg2 = 2 gives 2 after the 0xb mask, so if composer.B() is true
                    // only composer.P() runs; arg2 = 3 gives 3 and the bar is drawn.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Container colour comes from a() of the theme value read through
                        // composer.m(I_2.a), while the scrolled colour comes from the screen's
                        // BAR_COLOR.
                        long containerColor = ((G_2) composer.m(I_2.a)).a();
                        EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) first;
                        EditGroupConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        NavBarStyle themeConfig = viewModel.screen.navBarStyle;
                        // The getClass() call makes a null navBarStyle throw NullPointerException
                        // here, before any colour is read.
                        themeConfig.getClass();
                        long barColor = C_2.b(themeConfig.getColor(ColorKey.BAR_COLOR));
                        composer.V(2142919275);
                        long unspecified = m0.q_2.g;
                        R.v_2 colorScheme = (R.v_2) composer.m(R.x_2.a);
                        D0_2 defaults = colorScheme.L;
                        // Default colours are built once and cached on the colour scheme.
                        if (defaults == null) {
                            float level = S.k.a;
                            long container = R.x_2.b(colorScheme, 35);
                            // The scrolled default is R.x_2.d(...) only when the container colour
                            // equals colorScheme.p; otherwise it is the container colour itself.
                            long scrolledContainer = m0.q_2.c(R.x_2.b(colorScheme, 35), colorScheme.p) ? R.x_2.d(colorScheme, S.k.e) : R.x_2.b(colorScheme, 35);
                            long navigationIcon = R.x_2.b(colorScheme, S.k.d);
                            long titleContent = R.x_2.b(colorScheme, S.k.b);
                            long actionIcon = R.x_2.b(colorScheme, S.k.f);
                            defaults = colorScheme.L = new D0_2(container, scrolledContainer, navigationIcon, titleContent, actionIcon);
                        }
                        // m0.q_2.g serves as the unset marker: a colour equal to it falls back to
                        // the cached default; for example, a BAR_COLOR equal to the marker makes
                        // the scrolled colour defaults.b.
                        long container = containerColor == unspecified ? defaults.a : containerColor;
                        long scrolledContainer = barColor == unspecified ? defaults.b : barColor;
                        // For the icon, title and action colours, the override is the marker
                        // itself, so these three tests always pick defaults.c, defaults.d and
                        // defaults.e.
                        long navigationIcon = unspecified != unspecified ? unspecified : defaults.c;
                        long titleContent = unspecified != unspecified ? unspecified : defaults.d;
                        long actionIcon = unspecified == unspecified ? defaults.e : unspecified;
                        D0_2 colors = new D0_2(container, scrolledContainer, navigationIcon, titleContent, actionIcon);
                        composer.t(false);
                        M0_2 titleState = (M0_2) third;
                        M0_2 imageState = (M0_2) fourth;
                        // TitleLambda variant 2 gets the title state, image state and fragment;
                        // PropertiesContentLambda variant 0 supplies the back icon button;
                        // ContentLambda variant 5 supplies the remaining slot, with the colour set
                        // and scroll behaviour passed alongside.
                        R.k.a(b0.h_2.b(composer, -426728547, new TitleLambda(titleState, imageState, fragment, 2)), null,
                                b0.h_2.b(composer, -210688225, new PropertiesContentLambda(fragment, 0)),
                                b0.h_2.b(composer, 1456736904, new ContentLambda(fragment, 5)), null, colors, (TopAppBarScrollBehavior) second, composer, 3462, 18);
                    }
                    return unit;
                }
            default:
                {
                    T.p_2 composer = (T.p_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        y.z_2 animationSpec = (y.z_2) second;
                        // The spec held in second is wrapped in ContentLambda variant 17, which is
                        // invoked below with transition.c() to yield the spec actually used.
                        ContentLambda specFactory = new ContentLambda(animationSpec, 17);
                        composer.V(-1338768149);
                        g0_2 converter = h0_2.a;
                        composer.V(-142660079);
                        d0_2 transition = (d0_2) first;
                        Object currentState = transition.b();
                        composer.V(-438678252);
                        // 1.0 when the current state equals third, otherwise 0.0; for example,
                        // leaving third for another state animates from 1 to 0, and entering third
                        // animates from 0 to 1.
                        float initial = Intrinsics.areEqual(currentState, third) ? 1.0F : 0.0F;
                        composer.t(false);
                        Float initialValue = initial;
                        Object targetState = transition.c.getValue();
                        composer.V(-438678252);
                        float target = Intrinsics.areEqual(targetState, third) ? 1.0F : 0.0F;
                        composer.t(false);
                        // Combines the transition, both endpoints, the produced spec and converter
                        // h0_2.a into the animated value.
                        a0_2 alpha = y.c_2.l(transition, initialValue, target, (y.z_2) specFactory.invoke(transition.c(), composer, 0), converter, composer);
                        composer.t(false);
                        composer.t(false);
                        g0.i_2 modifier = g0.i_2.b;
                        composer.V(317054099);
                        boolean changed = composer.g(alpha);
                        Object remembered = composer.K();
                        // A new c0_2 block is created and stored only when composer.g(alpha) is
                        // true or K() returns the T.l_2.a marker; otherwise the stored block is
                        // reused, keeping the layer block stable across recompositions.
                        if (changed || remembered == T.l_2.a) {
                            remembered = new c0_2(alpha, 4);
                            composer.h0(remembered);
                        }
                        Function1 layerBlock = (Function1) remembered;
                        composer.t(false);
                        g0.l_2 layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
                        composer.V(733328855);
                        F_2 measurePolicy = C.q_2.c(g0.a_2.o, false, composer);
                        composer.V(-1323940314);
                        int keyHash = composer.P;
                        T.c0_2 localMap = composer.p();
                        A0.k.b.getClass();
                        A0.o_2 factory = A0.j.b;
                        b0.c_2 content = T_2.i(layerModifier);
                        // When composer.a is not a T.e_2, T.q_2.E() is called, and the throw null
                        // that follows ends the branch.
                        if (!(composer.a instanceof T.e_2)) {
                            T.q_2.E();
                            throw null;
                        }
                        composer.Y();
                        // composer.O decides whether o(factory) or k0() runs before the measure
                        // policy and local map are written.
                        if (composer.O) {
                            composer.o(factory);
                        } else {
                            composer.k0();
                        }
                        T.q_2.R(composer, measurePolicy, A0.j.e);
                        T.q_2.R(composer, localMap, A0.j.d);
                        A0.i_2 setKeyHash = A0.j.f;
                        // The key hash is written when composer.O is true or the stored value
                        // differs from keyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            v6.d_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        v6.d_2.k(0, content, new t0_2(composer), composer, 2058660585);
                        Integer changedFlags = 0;
                        ((Function3) fourth).invoke(third, composer, changedFlags);
                        v6.d_2.m(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
