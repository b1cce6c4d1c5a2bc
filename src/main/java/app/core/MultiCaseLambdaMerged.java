/*
 * Runs one of many unrelated single-argument bodies, chosen by caseIndex, against the two objects
 * captured at construction. Each case casts first, second and, where it uses it, the argument to
 * its own types, so an instance works only with the case it was built for. The cases here remove
 * queued requests, frame callbacks or runnables, dispatch scroll and swipe deltas, set composition
 * content against a lifecycle, attach a counted insets listener, forward changed values, handle
 * back and D-pad keys and test pointer hits. Any index without a case here is passed to
 * MultiCaseLambda.
 */
package app.core;

import B0.w1_2;

import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import app.common.CommonUtils;
import app.gesture.TouchRegion;

import java.util.Collection;

/**
 * The library parts that R8 merged into MultiCaseLambda (Compose bring-into-view request queue,
 * nested scroll dispatch, draggable delta, AndroidComposeView config callbacks and choreographer
 * frame callbacks, WrappedComposition lifecycle, window insets listener, text field value, key
 * events and focus, pointer hit test, coroutines main handler callbacks), moved here unchanged. It
 * names library internals under obfuscated names and is not built.
 */
public final class MultiCaseLambdaMerged extends nb.l_2 implements mb.k {
    /**
     * Picks the body in n(). Any value without its own case here goes to MultiCaseLambda, whose
     * default case is the birthdays subtitle body. first and second must have the types that case
     * casts to, or n() throws ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MultiCaseLambdaMerged(Object obj, int i, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object n(Object obj) {
        // Only the key cases 21 and 22 return this flag, clearing it when the event is not
        // handled.
        boolean result = true;
        switch (this.caseIndex) {
            case 0: {
                ((V.f_2) ((RequestQueue) this.first).requests).m((QueuedRequest) this.second);
                return Za.w_2.a;
            }
            case 1: {
                // When reverseDirection is set, the same l0.c_2.h(-1.0F, ...) call is applied to
                // the offset before dispatchScroll and to the consumed amount after it, so the
                // caller gets the consumption back through the transform it sent.
                long offset = ((l0.c_2) obj).a;
                PageScroller scroller = (PageScroller) this.first;
                long adjusted = scroller.reverseDirection ? l0.c_2.h(-1.0F, offset) : offset;
                long consumed = scroller.dispatchScroll((ScrollPosition) this.second, adjusted, 2);
                long consumedAdjusted = scroller.reverseDirection ? l0.c_2.h(-1.0F, consumed) : consumed;
                return new l0.c_2(consumedAdjusted);
            }
            case 2: {
                SwipeState swipeState = (SwipeState) this.first;
                // The delta is read and pendingDelta zeroed before the callback runs, so each
                // accumulated delta is delivered once and anything added during the callback waits
                // for the next run.
                float delta = swipeState.pendingDelta;
                swipeState.pendingDelta = 0.0F;
                Float boxedDelta = delta;
                ((mb.k) this.second).n(boxedDelta);
                return Za.w_2.a;
            }
            case 3: {
                Context context = (Context) this.first;
                // Callbacks go on the application context, not the given one; the returned B0.V_2
                // tagged 0 keeps the original context and the callbacks.
                Context applicationContext = context.getApplicationContext();
                B0.W_2 callbacks = (B0.W_2) this.second;
                applicationContext.registerComponentCallbacks(callbacks);
                return new B0.V_2(context, 0, callbacks);
            }
            case 4: {
                B0.c0_2 dispatcher = (B0.c0_2) this.first;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.second;
                // The removal holds dispatcher.s, so it does not interleave with other code
                // synchronizing on that object.
                synchronized (dispatcher.s) {
                    dispatcher.u.remove(frameCallback);
                }
                return Za.w_2.a;
            }
            case 5: {
                ((Choreographer) ((B0.e0_2) this.first).p).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Za.w_2.a;
            }
            case 6: {
                B0.p_2 owner = (B0.p_2) obj;
                w1_2 composition = (w1_2) this.first;
                // Once composition.q is set the call does nothing. Otherwise content is stored in
                // s; the first call records the owner's lifecycle in r and registers the
                // composition with it, and later calls push the content through composition.p only
                // when lifecycle state d is at or past CREATED in enum order.
                if (!composition.q) {
                    app.request.M lifecycle = owner.a.g();
                    mb.n_2 content = composition.s = (mb.n_2) this.second;
                    if (composition.r == null) {
                        composition.r = lifecycle;
                        lifecycle.a(composition);
                    } else if (lifecycle.d.compareTo(app.request.C_2.CREATED) >= 0) {
                        B0.v1_2 setContent = new B0.v1_2(composition, content, 1);
                        b0.c_2 composable = new b0.c_2(-2000640158, true, setContent);
                        composition.p.c(composable);
                    }
                }
                return Za.w_2.a;
            }
            case 8: {
                C.o0_2 insetsHolder = (C.o0_2) this.first;
                int accessCount = insetsHolder.s;
                View view = (View) this.second;
                // s counts how often this case has run for the holder: only the step from 0 to 1
                // installs the listener and requests insets on an attached view; a second call
                // just raises s from 1 to 2.
                if (accessCount == 0) {
                    C.M listener = insetsHolder.t;
                    w1.K_2.u(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    w1.X_2.n(view, listener);
                }
                insetsHolder.s++;
                return new B0.V_2(insetsHolder, 1, view);
            }
            case 11: {
                E.I_2 holder = (E.I_2) this.first;
                Collection collection = holder.c;
                Object item = this.second;
                collection.remove(item);
                return new B0.V_2(holder, 2, item);
            }
            case 15: {
                ((Fc.d_2) this.first).q.removeCallbacks((Runnable) this.second);
                return Za.w_2.a;
            }
            case 20: {
                O0.u_2 value = (O0.u_2) obj;
                // The argument reaches second only when nb.j.b(first, value) returns false; first
                // is never updated here.
                if (!nb.j.b((O0.u_2) this.first, value)) {
                    ((mb.k) this.second).n(value);
                }
                return Za.w_2.a;
            }
            case 21: {
                KeyEvent keyEvent = ((t0.b_2) obj).a;
                // Key code 4 is KeyEvent.KEYCODE_BACK; the event is consumed, calling g(null) on
                // second, only in the Selection state when t0.c_2.s gives type 1.
                if (((I.x0_2) this.first).a() == I.K_2.Selection && keyEvent.getKeyCode() == 4 && CommonUtils.typeEquals(t0.c_2.s(keyEvent), 1)) {
                    ((K.K_2) this.second).g(null);
                } else {
                    result = false;
                }
                return result;
            }
            case 22: {
                KeyEvent keyEvent = ((t0.b_2) obj).a;
                InputDevice device = keyEvent.getDevice();
                // 513 is InputDevice.SOURCE_DPAD and virtual devices are excluded, so only
                // physical D-pad events of type 2 are checked; key codes 19 to 23 are D-pad up,
                // down, left, right and centre.
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() && CommonUtils.typeEquals(t0.c_2.s(keyEvent), 2))) {
                    boolean dpadUp = I.T_2.j(19, keyEvent);
                    k0.d_2 focusManager = (k0.d_2) this.first;
                    if (dpadUp) {
                        result = ((k0.e_2) focusManager).b(5);
                    } else if (I.T_2.j(20, keyEvent)) {
                        result = ((k0.e_2) focusManager).b(6);
                    } else if (I.T_2.j(21, keyEvent)) {
                        result = ((k0.e_2) focusManager).b(3);
                    } else if (I.T_2.j(22, keyEvent)) {
                        result = ((k0.e_2) focusManager).b(4);
                    } else if (I.T_2.j(23, keyEvent)) {
                        // The centre key returns true even when no keyboard is requested, as
                        // happens with no text input service or with session.b holding null.
                        B0.T0_2 textInputService = ((I.x0_2) this.second).c;
                        if (textInputService != null) {
                            O0.v_2 session = ((B0.r0_2) textInputService).a;
                            if ((O0.A_2) session.b.get() != null) {
                                session.a.a(O0.w_2.ShowKeyboard);
                            }
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 23: {
                return new B0.V_2((T.V_2) this.first, 3, (B.l_2) this.second);
            }
            case 28: {
                v0.p_2 change = (v0.p_2) obj;
                long position = change.c;
                TouchRegion region = (TouchRegion) this.second;
                // change.a() runs only when hitTest accepts the change's position c for the
                // captured region.
                if (((PointerHitTester) this.first).hitTest(position, region)) {
                    change.a();
                }
                return Za.w_2.a;
            }
            default: {
                // Indexes 7, 9, 10, 12 to 14, 16 to 19, 24 to 27 and any other unlisted value land
                // here, each call building a fresh MultiCaseLambda.
                return new MultiCaseLambda(this.first, this.caseIndex, this.second).n(obj);
            }
        }
    }
}
