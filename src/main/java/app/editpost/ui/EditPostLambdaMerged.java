/*
 * Runs one of several three-argument bodies chosen by index, each reading the two values fixed at
 * construction (first and second) with casts that only fit its own case. Cases 0 and 8 draw
 * content for a button label and a gallery item, 5 lays out a height-bounded column, 6 puts a
 * typeface span on a Spannable, 9 measures and places one child, and 3 wraps content in an alpha
 * and scale animation. Cases 2, 1 and the default build and return a modifier from values they
 * keep in the composer's slots, 9 returns its measure result, and the rest return w_2.a.
 */
package app.editpost.ui;

import B0.X_2;

import Ec.D_2;

import I.q0_2;

import K.B_2;
import K.C_2;

import L.P0_2;
import L.U1_2;
import L.V1_2;

import R.U_2;
import R.b0_2;

import T.M0_2;
import T.Q_2;
import T.V_2;
import T.c0_2;
import T.q_2;
import T.t0_2;
import T.y_2;

import C.i0_2;

import L.W2_2;
import L.s0_2;

import article.Article;

import gallery.GalleryActivity;
import gallery.GalleryViewModel;

import Za.w_2;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import v0.u_2;

import y.d0_2;
import y.f0_2;
import y.g0_2;
import y.t_2;
import y.x_2;

import y0.E_2;
import y0.F_2;
import y0.H_2;
import y0.N;
import y0.T_2;

import z.Z_2;
import z.a0_2;

/**
 * The library parts that R8 merged into EditPostLambda (Compose Material bottom sheet column,
 * text span typeface resolution, AnimatedVisibility measure, enter/exit transition content, the
 * text selection magnifier and draggable/indication composed modifiers), moved here unchanged. It
 * names Compose's compiled internals under obfuscated names and is not built.
 * It also holds the cases of EditPostLambda that nothing constructs (0: a button label in an
 * article.Article typography, 8: a GalleryActivity item), kept as they were.
 */
public final class EditPostLambdaMerged extends nb.l_2 implements mb.o_2 {
    /**
     * Which case k runs; first and second are cast per case, so pairing an index with the wrong
     * kinds of values fails with a ClassCastException only when k runs, not here.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The values are stored unchecked; every cast and null check on them happens inside k.
     */
    public EditPostLambdaMerged(Object first, int index, Object second) {
        super(3);
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * In cases 0, 8 and 3, obj3 is a bit set of change flags, while in 6 it is the span end and in
     * 9 it holds the constraints.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                i0_2 buttonScope = (i0_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.j.g(buttonScope, "$this$Button");
                // The body is skipped, and P called instead, only when the flags masked with 81
                // equal 16 and B returns true: changed 16 gives 16 & 81 = 16 and may skip, while
                // changed 17 gives 17 and always draws.
                if ((changed & 81) != 16 || !composer.B()) {
                    // The label text comes from the Request in first and the style from the button
                    // style of the Article typography in second.
                    W2_2.b(((Request) this.first).getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Article) this.second).typography.getButtonStyle(), composer, 0, 0, 65534);
                    break;
                }
                composer.P();
                break;
            }
            case 8: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.j.g(itemScope, "$this$item");
                if ((changed & 81) != 16 || !composer.B()) {
                    M0_2 toggleState = (M0_2) this.second;
                    Boolean bool = (Boolean) toggleState.getValue();
                    // A null toggle value counts as false.
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    GalleryActivity activity = (GalleryActivity) this.first;
                    GalleryViewModel viewModel = activity.viewModel;
                    // Without a view model the item cannot be drawn, so the call ends here rather
                    // than passing null on to Content.
                    if (viewModel == null) {
                        nb.j.o("viewModel");
                        throw null;
                    }
                    // The modifier wraps the base modifier with an s0_2 built from the activity
                    // and the toggle state.
                    g0.l_2 modifier = androidx.compose.foundation.a_2.e(g0.i_2.b, new s0_2(activity, 27, toggleState));
                    ((GalleryActivity) this.first).Content(booleanValue, viewModel.uiState, modifier, composer, 4096, 0);
                    break;
                }
                composer.P();
                break;
            }
            case 5: {
                float screenHeight = ((Configuration) ((T.p_2) obj2).m(X_2.a)).screenHeightDp;
                // Max height is two thirds of the screen; min height is the default, capped at the max.
                ((T.p_2) obj2).V(747855826);
                // The max height is rebuilt only when d reports a changed screen height or the
                // slot read equals T.l_2.a; otherwise the stored value is reused. For a 900 dp
                // screen it is 900 × 0.6666667 ≈ 600 dp.
                boolean heightChanged = ((T.p_2) obj2).d(screenHeight);
                Object maxHeightSlot = ((T.p_2) obj2).K();
                if (heightChanged || maxHeightSlot == T.l_2.a) {
                    maxHeightSlot = new V0.e_2(screenHeight * 0.6666667f);
                    ((T.p_2) obj2).h0(maxHeightSlot);
                }
                final float maxHeight = ((V0.e_2) maxHeightSlot).o;
                ((T.p_2) obj2).t(false);
                ((T.p_2) obj2).V(747855974);
                boolean maxHeightChanged = ((T.p_2) obj2).d(maxHeight);
                Object minHeightSlot = ((T.p_2) obj2).K();
                // The min height depends on the max, so it is rebuilt whenever the max changes as
                // well as when its slot equals T.l_2.a.
                if (maxHeightChanged || minHeightSlot == T.l_2.a) {
                    float defaultMinHeight = b0_2.a;
                    V0.e_2 minValue = new V0.e_2(defaultMinHeight);
                    V0.e_2 maxValue = new V0.e_2(maxHeight);
                    // Caps the default minimum at the max: on a 90 dp screen the max is 60 dp, so
                    // any default above 60 becomes 60, keeping min ≤ max for the size modifier.
                    if (minValue.compareTo(maxValue) > 0) {
                        minValue = maxValue;
                    }
                    V0.e_2 clampedMinHeight = new V0.e_2(minValue.o);
                    ((T.p_2) obj2).h0(clampedMinHeight);
                    minHeightSlot = clampedMinHeight;
                }
                final float minHeight = ((V0.e_2) minHeightSlot).o;
                ((T.p_2) obj2).t(false);
                // The column is limited to the heights just worked out, minHeight then maxHeight.
                g0.l_2 sizeModifier = androidx.compose.foundation.layout.d_2.e(g0.i_2.b, minHeight, maxHeight);
                ((T.p_2) obj2).V(-483455358);
                F_2 columnPolicy = C.w_2.a(C.i_2.c, g0.a_2.z, (T.p_2) obj2);
                ((T.p_2) obj2).V(-1323940314);
                int keyHash = ((T.p_2) obj2).P;
                c0_2 localMap = ((T.p_2) obj2).p();
                A0.k.b.getClass();
                A0.o_2 nodeFactory = A0.j.b;
                b0.c_2 columnContent = T_2.i(sizeModifier);
                // The composer's a must be a T.e_2; any other kind stops here through q_2.E and a
                // thrown exception.
                if (!(((T.p_2) obj2).a instanceof T.e_2)) {
                    q_2.E();
                    throw null;
                }
                ((T.p_2) obj2).Y();
                // When O is set, a node is made from nodeFactory; otherwise k0 is called and the
                // existing one is used.
                if (((T.p_2) obj2).O) {
                    ((T.p_2) obj2).o(nodeFactory);
                } else {
                    ((T.p_2) obj2).k0();
                }
                q_2.R((T.p_2) obj2, columnPolicy, A0.j.e);
                q_2.R((T.p_2) obj2, localMap, A0.j.d);
                A0.i_2 setKeyHash = A0.j.f;
                // keyHash is written again only when O is set or the slot no longer holds the same
                // Integer per nb.j.b.
                if (((T.p_2) obj2).O || !nb.j.b(((T.p_2) obj2).K(), Integer.valueOf(keyHash))) {
                    v6.d_2.j(keyHash, (T.p_2) obj2, keyHash, setKeyHash);
                }
                v6.d_2.k(0, columnContent, new t0_2((T.p_2) obj2), (T.p_2) obj2, 2058660585);
                C.x_2 columnScope = C.x_2.a;
                // The item drawn from the U_2 in first's b comes before the caller's content, so
                // it sits at the top of the column.
                C4.a_2.b(null, 0.0f, ((U_2) this.first).b, (T.p_2) obj2, 0, 3);
                Integer integer = 6;
                ((mb.o_2) this.second).k(columnScope, (T.p_2) obj2, integer);
                v6.d_2.m((T.p_2) obj2, false, true, false, false);
                break;
            }
            case 6: {
                I0.u_2 spanStyle = (I0.u_2) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                N0.e_2 fontFamily = spanStyle.f;
                N0.l_2 nullableWeight = spanStyle.c;
                // Missing span attributes fall back to defaults: weight to N0.l_2.r, style to 0
                // and synthesis to 1.
                N0.l_2 fontWeight = nullableWeight == null ? N0.l_2.r : nullableWeight;
                N0.j nullableStyle = spanStyle.d;
                int styleValue = nullableStyle != null ? nullableStyle.a : 0;
                N0.j fontStyle = new N0.j(styleValue);
                N0.k nullableSynthesis = spanStyle.e;
                int synthesisValue = nullableSynthesis != null ? nullableSynthesis.a : 1;
                N0.k fontSynthesis = new N0.k(synthesisValue);
                // The resolver in second turns the four font values into the Typeface; its result
                // is cast, so it must return a Typeface.
                Typeface typeface = (Typeface) ((mb.p_2) this.second).t(fontFamily, fontWeight, fontStyle, fontSynthesis);
                L0.b_2 typefaceSpan = new L0.b_2(typeface, 1);
                ((Spannable) this.first).setSpan(typefaceSpan, start, end, 33);
                break;
            }
            case 9: {
                H_2 measureScope = (H_2) obj;
                // The child is measured with the constraints held in obj3's a.
                N placeable = ((E_2) obj2).b(((V0.a_2) obj3).a);
                long size;
                // Only when r is true and first's check on second's value fails is the size forced
                // to zero; in every other case the child's own o and p are used.
                if (measureScope.r()) {
                    Object value = ((d0_2) this.second).c.getValue();
                    if (!(Boolean) ((mb.k) this.first).n(value)) {
                        size = 0L;
                    } else {
                        size = Q5.b_2.b(placeable.o, placeable.p);
                    }
                } else {
                    size = Q5.b_2.b(placeable.o, placeable.p);
                }
                // The size is unpacked with the width in the high 32 bits and the height in the
                // low 32: (100L << 32) | 50 gives width 100 and height 50, and 0 gives an empty
                // box.
                int width = (int) (size >> 32);
                int height = (int) (size & 4294967295L);
                C.j placeBlock = new C.j(placeable, 12);
                // The child is placed through the C.j block within the layout of that width and
                // height.
                return measureScope.l(width, height, ab.x_2.o, placeBlock);
            }
            case 3: {
                mb.n_2 content = (mb.n_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // When the low flag bits under 14 are all zero, they are filled in from i on
                // content: 4 if it reports a change, 2 if not; changed 0 with a change becomes 4.
                if ((changed & 14) == 0) {
                    changed |= composer.i(content) ? 4 : 2;
                }
                if ((changed & 91) != 18 || !composer.B()) {
                    boolean entering = nb.j.b(null, null);
                    // Entering runs for 150 ms and leaving for 75 ms.
                    int duration = entering ? 150 : 75;
                    int delay;
                    if (entering) {
                        List<?> list = (List<?>) this.first;
                        ArrayList<Object> arrayList = new ArrayList<>(list.size());
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            Object item = list.get(i);
                            if (item != null) {
                                arrayList.add(item);
                            }
                        }
                        // Null entries in first are dropped before counting, so a delay of 75 ms
                        // applies unless exactly one non-null entry remains: [a, null] counts 1
                        // and gives 0.
                        delay = arrayList.size() != 1 ? 75 : 0;
                    } else {
                        delay = 0;
                    }
                    x_2 alphaEasing = y.y_2.d;
                    f0_2 alphaSpec = new f0_2(duration, delay, alphaEasing);
                    P0_2 transitionState = (P0_2) this.second;
                    I0.a_2 onFinished = new I0.a_2(transitionState, 9);
                    composer.V(1016418159);
                    composer.V(-492369756);
                    Object alphaSlot = composer.K();
                    Q_2 empty = T.l_2.a;
                    float fullScale = 1.0f;
                    if (alphaSlot == empty) {
                        // An entering animation starts fully transparent at alpha 0, a leaving one
                        // at 1; the animatable is made only while the slot is empty, so later
                        // calls keep it and only the effect keyed on entering moves it.
                        alphaSlot = y.c_2.a(!entering ? 1.0f : 0.0f);
                        composer.h0(alphaSlot);
                    }
                    composer.t(false);
                    y.b_2 alpha = (y.b_2) alphaSlot;
                    q_2.e(composer, entering, new U1_2(alpha, entering, alphaSpec, onFinished, null));
                    y.l_2 alphaState = alpha.c;
                    composer.t(false);
                    t_2 scaleEasing = y.y_2.a;
                    f0_2 scaleSpec = new f0_2(duration, delay, scaleEasing);
                    composer.V(2003504988);
                    composer.V(-492369756);
                    Object scaleSlot = composer.K();
                    if (scaleSlot == empty) {
                        // The scale starts at 0.8 when entering and 1 otherwise, and is made once
                        // in the same way as the alpha.
                        scaleSlot = y.c_2.a(entering ? 0.8f : fullScale);
                        composer.h0(scaleSlot);
                    }
                    composer.t(false);
                    y.b_2 scale = (y.b_2) scaleSlot;
                    q_2.e(composer, entering, new V1_2(scale, entering, scaleSpec, null));
                    y.l_2 scaleState = scale.c;
                    composer.t(false);
                    // Both scale axes read the same animated scale value, and the alpha reads the
                    // animated alpha, each time this body runs.
                    g0.l_2 boxModifier = G0.l_2.a(androidx.compose.ui.graphics.a_2.b(g0.i_2.b, ((Number) scaleState.p.getValue()).floatValue(), ((Number) scaleState.p.getValue()).floatValue(), ((Number) alphaState.p.getValue()).floatValue(), 0.0f, 0.0f, null, false, 131064), false, new L.i_2(1, 10));
                    composer.V(733328855);
                    F_2 boxPolicy = C.q_2.c(g0.a_2.o, false, composer);
                    composer.V(-1323940314);
                    int keyHash = composer.P;
                    c0_2 localMap = composer.p();
                    A0.k.b.getClass();
                    A0.o_2 nodeFactory = A0.j.b;
                    b0.c_2 boxContent = T_2.i(boxModifier);
                    if (!(composer.a instanceof T.e_2)) {
                        q_2.E();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    q_2.R(composer, boxPolicy, A0.j.e);
                    q_2.R(composer, localMap, A0.j.d);
                    A0.i_2 setKeyHash = A0.j.f;
                    if (composer.O || !nb.j.b(composer.K(), Integer.valueOf(keyHash))) {
                        v6.d_2.j(keyHash, composer, keyHash, setKeyHash);
                    }
                    v6.d_2.k(0, boxContent, new t0_2(composer), composer, 2058660585);
                    // The wrapped content is drawn inside the box with only the flag bits under 14
                    // passed on.
                    A0.b_2.p(changed & 14, content, composer, false, true);
                    composer.t(false);
                    composer.t(false);
                    break;
                }
                composer.P();
                break;
            }
            case 2: {
                T.p_2 composer = (T.p_2) obj2;
                composer.V(759876635);
                composer.V(-1589795249);
                composer.V(-492369756);
                Object targetSlot = composer.K();
                Q_2 empty = T.l_2.a;
                // The state built with q_2.B from the function in first is made once and then kept
                // for later calls.
                if (targetSlot == empty) {
                    targetSlot = q_2.B((mb.a_2) this.first);
                    composer.h0(targetSlot);
                }
                composer.t(false);
                M0_2 target = (M0_2) targetSlot;
                composer.V(-492369756);
                Object animatableSlot = composer.K();
                // The animatable starts at the target's current offset, with C_2.b as converter
                // and C_2.c as threshold.
                if (animatableSlot == empty) {
                    long initialValue = ((l0.c_2) target.getValue()).a;
                    l0.c_2 initialOffset = new l0.c_2(initialValue);
                    long thresholdValue = C_2.c;
                    l0.c_2 threshold = new l0.c_2(thresholdValue);
                    g0_2 converter = C_2.b;
                    animatableSlot = new y.b_2(initialOffset, converter, threshold, 8);
                    composer.h0(animatableSlot);
                }
                composer.t(false);
                y.b_2 animatable = (y.b_2) animatableSlot;
                q_2.e(composer, w_2.a, new B_2(target, animatable, null));
                y.l_2 animatedState = animatable.c;
                composer.t(false);
                composer.V(1227294510);
                boolean stateChanged = composer.g(animatedState);
                Object valueSlot = composer.K();
                // The D.l_2 wrapper is rebuilt whenever g reports a changed animated state, so the
                // function in second always gets the current one.
                if (stateChanged || valueSlot == empty) {
                    valueSlot = new D.l_2(animatedState, 3);
                    composer.h0(valueSlot);
                }
                mb.a_2 animatedValue = (mb.a_2) valueSlot;
                composer.t(false);
                // The function in second turns the wrapper into the modifier this case returns.
                g0.l_2 modifier = (g0.l_2) ((mb.k) this.second).n(animatedValue);
                composer.t(false);
                return modifier;
            }
            case 1: {
                T.p_2 composer = (T.p_2) obj2;
                composer.V(-102778667);
                composer.V(773894976);
                composer.V(-492369756);
                Object scopeSlot = composer.K();
                Q_2 empty = T.l_2.a;
                // The q_2.y context is wrapped in a y_2 only once, so every later call reads the
                // same o.
                if (scopeSlot == empty) {
                    Jc.e_2 coroutineContext = q_2.y(composer);
                    y_2 scopeHolder = new y_2(coroutineContext);
                    composer.h0(scopeHolder);
                    scopeSlot = scopeHolder;
                }
                composer.t(false);
                D_2 scope = ((y_2) scopeSlot).o;
                composer.t(false);
                composer.V(-492369756);
                Object stateSlot = composer.K();
                if (stateSlot == empty) {
                    // The shared state starts out null and is made only once.
                    stateSlot = q_2.J(null, Q_2.s);
                    composer.h0(stateSlot);
                }
                composer.t(false);
                V_2 mutableState = (V_2) stateSlot;
                // q_2.N holds the current callback from first, so the q0_2 below sees the latest
                // one rather than the one from the first call.
                V_2 callbackState = q_2.N((mb.k) this.first, composer);
                composer.V(922652220);
                boolean stateChanged = composer.g(mutableState);
                B.l_2 interactionSource = (B.l_2) this.second;
                boolean anyChanged = stateChanged | composer.g(interactionSource);
                Object effectSlot = composer.K();
                // The effect is rebuilt when either the shared state or the source in second
                // changes according to g, and q_2.d then runs it for that source.
                if (anyChanged || effectSlot == empty) {
                    effectSlot = new A.l_2(mutableState, 23, interactionSource);
                    composer.h0(effectSlot);
                }
                mb.k effect = (mb.k) effectSlot;
                composer.t(false);
                q_2.d(interactionSource, effect, composer);
                B.l_2 source = (B.l_2) this.second;
                // The returned modifier ties the source to a q0_2 holding the scope, shared state,
                // source and callback.
                g0.l_2 modifier = u_2.a(g0.i_2.b, source, new q0_2(scope, mutableState, source, callbackState, null));
                composer.t(false);
                return modifier;
            }
            default: {
                T.p_2 composer = (T.p_2) obj2;
                composer.V(-353972293);
                Z_2 indication = (Z_2) this.first;
                // A null indication in first falls back to z.D_2.c.
                a0_2 instance = (indication == null ? z.D_2.c : indication).a((B.l_2) this.second, composer);
                composer.V(1157296644);
                boolean instanceChanged = composer.g(instance);
                Object nodeSlot = composer.K();
                // A new z.c0_2 is made only when g reports a changed instance or the slot equals
                // T.l_2.a.
                if (instanceChanged || nodeSlot == T.l_2.a) {
                    nodeSlot = new z.c0_2(instance);
                    composer.h0(nodeSlot);
                }
                composer.t(false);
                z.c0_2 indicationModifier = (z.c0_2) nodeSlot;
                composer.t(false);
                return indicationModifier;
            }
        }
        // Cases 0, 8, 5, 6 and 3 break out of the switch and all return w_2.a.
        return w_2.a;
    }
}
