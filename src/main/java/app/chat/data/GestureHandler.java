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
 * Kind 0 targets an OriginalMessageItem, and double and single taps treat any other kind as a
 * TouchImageView. The double-tap event, fling and long-press handling apply only to kind 1. The
 * target is cast on every event.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "e");
                OriginalMessageItem owner = (OriginalMessageItem) this.target;
                // A double tap on a message acts only when posting is allowed: the listener is
                // told first, then the selection is cleared. It always returns false.
                if (owner.conversationContext.conversation.getCanPost()) {
                    owner.listener.onMessageDoubleTap(owner.message, owner.position);
                    ContextProviders.setValue(owner.selectedMessage, null);
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, "e");
                TouchImageView view = (TouchImageView) this.target;
                boolean result = false;
                // The external listener is asked only when u is set. Its result is returned unless
                // the zoom below runs.
                if (view.u) {
                    GestureDetector.OnDoubleTapListener listener = view.d0;
                    if (listener != null) {
                        result = listener.onDoubleTap(event);
                    }
                    if (view.A == b_2.NONE) {
                        float targetScale;
                        // A double-tap scale of zero falls back to F.
                        if (view.getDoubleTapScale() == 0.0f) {
                            targetScale = view.F;
                        } else {
                            targetScale = view.getDoubleTapScale();
                        }
                        float currentZoom = view.getCurrentZoom();
                        TouchImageView targetView = (TouchImageView) this.target;
                        float targetZoom = targetView.C;
                        // This toggles on exact float equality. For example, with C = 1 and a
                        // scale of 3, a zoom of 1 goes to 3, while a zoom of 2 returns to 1.
                        float destination = currentZoom == targetZoom ? targetScale : targetZoom;
                        view.postOnAnimation(new f_2(targetView, destination, event.getX(), event.getY(), false));
                        result = true;
                    }
                }
                return result;
            }
        }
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
                // A fling still running is stopped, reset to NONE and has its scroller finished
                // before the new one is posted. This keeps a single fling animating. The
                // velocities are truncated to int.
                t_2 previousRunnable = view.K;
                if (previousRunnable != null) {
                    b_2 idleState = b_2.NONE;
                    TouchImageView.e((TouchImageView) previousRunnable.s, idleState);
                    ((OverScroller) ((k) previousRunnable.r).p).forceFinished(true);
                }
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
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "e");
                OriginalMessageItem owner = (OriginalMessageItem) this.target;
                // A single tap changes the selection only when posting is allowed. An online state
                // of TRUE clears it, and anything else selects this message.
                if (owner.conversationContext.conversation.getCanPost()) {
                    if (Intrinsics.areEqual(owner.getOnlineState().getValue(), Boolean.TRUE)) {
                        ContextProviders.setValue(owner.selectedMessage, null);
                    } else {
                        ContextProviders.setValue(owner.selectedMessage, owner.message.getId());
                    }
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, "e");
                TouchImageView view = (TouchImageView) this.target;
                // A listener takes priority; without one the tap becomes performClick.
                GestureDetector.OnDoubleTapListener listener = view.d0;
                if (listener != null) {
                    return listener.onSingleTapConfirmed(event);
                }
                return view.performClick();
            }
        }
    }
}
