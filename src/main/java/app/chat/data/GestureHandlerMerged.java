/*
 * Handles gestures for the TouchImageView passed as target. Each gesture is first offered to the
 * OnDoubleTapListener held in the view's d0, where one is set, and the view's own reaction is
 * added. Double tap posts a zoom, fling replaces the running fling runnable, long press performs a
 * long click, and a confirmed single tap clicks when no listener takes it. kind is fixed at 1, so
 * the defaults that defer to the base listener never run.
 */
package app.chat.data;

import B5.t_2;

import Z5.k;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import com.ortiz.touchview.TouchImageView;

import ga.b_2;
import ga.f_2;

import app.livedata.ContextProviders;

import kotlin.jvm.internal.Intrinsics;

/**
 * The TouchImageView parts that R8 merged into GestureHandler (the zoomable image view's own gesture
 * listener: double-tap zoom, fling, long press and single tap), moved here unchanged. They read the
 * view's obfuscated internals, and TouchImageView is served by no Maven registry, so this is not built.
 */
public final class GestureHandlerMerged extends GestureDetector.SimpleOnGestureListener {
    /**
     * Every gesture casts this to TouchImageView, so any other object throws on the first gesture.
     */
    public final Object target;
    private final int kind = 1;

    public GestureHandlerMerged(Object target) {
        super();
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "e");
                TouchImageView view = (TouchImageView) this.target;
                boolean result = false;
                // When u is false the tap does nothing and returns false, even with a listener
                // set.
                if (view.u) {
                    GestureDetector.OnDoubleTapListener listener = view.d0;
                    if (listener != null) {
                        result = listener.onDoubleTap(event);
                    }
                    // A zoom is posted only when A is NONE, and then the method returns true
                    // whatever the listener returned.
                    if (view.A == b_2.NONE) {
                        float targetScale;
                        if (view.getDoubleTapScale() == 0.0f) {
                            targetScale = view.F;
                        } else {
                            targetScale = view.getDoubleTapScale();
                        }
                        float currentZoom = view.getCurrentZoom();
                        TouchImageView targetView = (TouchImageView) this.target;
                        float targetZoom = targetView.C;
                        // If the zoom already equals C the target is the double-tap scale, or F
                        // when that scale is 0, and otherwise C. With C = 1 and scale 3, a tap at
                        // zoom 1 aims for 3 and a tap at zoom 2 aims for 1.
                        float destination = currentZoom == targetZoom ? targetScale : targetZoom;
                        view.postOnAnimation(new f_2(targetView, destination, event.getX(), event.getY(), false));
                        result = true;
                    }
                }
                return result;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "e");
                GestureDetector.OnDoubleTapListener listener = ((TouchImageView) this.target).d0;
                return listener != null ? listener.onDoubleTapEvent(event) : false;
            default:
                return super.onDoubleTapEvent(event);
        }
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent moveEvent, float velocityX, float velocityY) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(moveEvent, "e2");
                TouchImageView view = (TouchImageView) this.target;
                t_2 previousRunnable = view.K;
                // A running fling is first stopped: its view is set to NONE and its OverScroller
                // is forced to finish before a new one starts.
                if (previousRunnable != null) {
                    b_2 idleState = b_2.NONE;
                    TouchImageView.e((TouchImageView) previousRunnable.s, idleState);
                    ((OverScroller) ((k) previousRunnable.r).p).forceFinished(true);
                }
                // Velocities are cut to int, and K keeps the new runnable so the next fling can
                // stop it.
                t_2 newRunnable = new t_2(view, (int) velocityX, (int) velocityY);
                view.postOnAnimation(newRunnable);
                view.K = newRunnable;
                return super.onFling(event, moveEvent, velocityX, velocityY);
            }
            default:
                return super.onFling(event, moveEvent, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "e");
                ((TouchImageView) this.target).performLongClick();
                break;
            default:
                super.onLongPress(event);
        }
    }


    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "e");
                TouchImageView view = (TouchImageView) this.target;
                // A set listener decides the result alone; performClick runs only when there is
                // none.
                GestureDetector.OnDoubleTapListener listener = view.d0;
                if (listener != null) {
                    return listener.onSingleTapConfirmed(event);
                }
                return view.performClick();
    }
}
