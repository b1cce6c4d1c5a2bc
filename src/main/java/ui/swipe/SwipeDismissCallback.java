/*
 * A drag-helper callback that lets a view be swiped sideways to dismiss it under a
 * SwipeDismissBehavior. Capture records the pointer and the starting left edge. Movement is
 * clamped to one width either side according to swipeDirection and layout direction, held still
 * vertically, and faded between two fractions of the width. On release, dismissal is chosen from
 * velocity or drag distance, and the view settles off screen or back, with SettleRunnable
 * finishing any animation. Drag states pause or resume the listener owner's callback.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import app.dispatch2.FlowCollector;

import kotlin.io.CloseableKt;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.DismissListener;

import java.util.WeakHashMap;

import popup.TransientView;

import views.ChannelStore;
import views.MessageFetchTask;
import views.ViewMaps;

public final class SwipeDismissCallback extends CloseableKt {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured; set on capture and reset on release.
     */
    public int activePointer;
    /**
     * Left edge at capture; every clamp, distance and settle target is measured from it.
     */
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // Starting at -1 lets any pointer be captured first.
        this.activePointer = -1;
    }

    @Override // callbacks.CloseableKt
    public final int horizontalDragRange(View view) {
        // The view's width is the horizontal drag range.
        return view.getWidth();
    }

    @Override // callbacks.CloseableKt
    public final void onCaptured(View child, int activePointerId) {
        this.activePointer = activePointerId;
        this.initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // The behavior's flag is true only while the parent call runs.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // callbacks.CloseableKt
    public final void onDragStateChanged(int state) {
        // State 0 resumes the owner's callback, states 1 and 2 pause it, and other states change
        // nothing. Without a listener, drag states are ignored.
        DismissListener listener = this.behavior.listener;
        if (listener != null) {
            TransientView transientView = (TransientView) listener.owner;
            if (state != 0) {
                if (state == 1 || state == 2) {
                    FlowCollector.get().pause(transientView.callback);
                    return;
                }
                return;
            }
            FlowCollector.get().resume(transientView.callback);
        }
    }

    @Override // callbacks.CloseableKt
    public final void onPositionChanged(View view, int left, int dy) {
        // Example: width 200, start fraction 0.1, end fraction 0.6 give 20 and 120. A drag of 70
        // then sets alpha to 1 - 50/100 = 0.5.
        float startDistance = view.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endDistance = view.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            // Reached only when distance lies strictly between the two bounds, so the divisor is
            // positive there.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override // callbacks.CloseableKt
    public final void onReleased(View child, float xvel, float yvel) {
        int targetLeft;
        boolean towardDismiss = false;
        this.activePointer = -1;
        int width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean dismiss = true;
        // With velocity, swipeDirection 2 accepts either way. Direction 0 needs motion toward the
        // end (positive, or negative when layoutDirection is 1), and 1 the opposite. Any other
        // value leaves towardDismiss false, so there is no dismissal.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewMaps.map;
            int layoutDirection = ChannelStore.layoutDirection(child);
            int direction = swipeDismissBehavior.swipeDirection;
            if (direction != 2) {
                if (direction == 0) {
                    towardDismiss = layoutDirection == 1 ? xvel < 0.0f : xvel > 0.0f;
                } else if (direction == 1) {
                    towardDismiss = layoutDirection == 1 ? xvel > 0.0f : xvel < 0.0f;
                }
                if (!towardDismiss) {
                    dismiss = false;
                }
            }
        } else {
            // Without velocity, distance decides. Example: width 300 and threshold 0.5 give 150,
            // so a drag of 149 settles back and one of 150 dismisses.
            int left = child.getLeft() - this.initialLeft;
            if (Math.abs(left) < Math.round(child.getWidth() * swipeDismissBehavior.dragDismissThreshold)) {
                dismiss = false;
            }
        }
        if (dismiss) {
            // Leftward velocity sends the view one width left; otherwise it leaves on the side it
            // was dragged to.
            if (xvel < 0.0f) {
                targetLeft = this.initialLeft - width;
            } else if (child.getLeft() >= this.initialLeft) {
                targetLeft = width + this.initialLeft;
            } else {
                targetLeft = this.initialLeft - width;
            }
        } else {
            targetLeft = this.initialLeft;
        }
        // When settleAt reports more settling, the posted runnable finishes it frame by frame and
        // does the dismissal; otherwise the dismissal is reported here at once.
        if (swipeDismissBehavior.viewDragHelper.settleAt(targetLeft, child.getTop())) {
            SettleRunnable runnable = new SettleRunnable(swipeDismissBehavior, child, dismiss);
            WeakHashMap animatingViews = ViewMaps.map;
            MessageFetchTask.post(child, runnable);
        } else if (dismiss && swipeDismissBehavior.listener != null) {
            swipeDismissBehavior.listener.onDismiss(child);
        }
    }

    @Override // callbacks.CloseableKt
    public final boolean tryCapture(View view, int pointerId) {
        int pointer = this.activePointer;
        // A view already captured by one pointer cannot be taken by another until release resets
        // activePointer.
        return (pointer == -1 || pointer == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override // callbacks.CloseableKt
    public final int clampHorizontal(View view, int clampedX) {
        int minLeft;
        int maxLeft;
        WeakHashMap weakHashMap = ViewMaps.map;
        int layoutDirection = ChannelStore.layoutDirection(view);
        int direction = this.behavior.swipeDirection;
        // 0 lets the view move toward the end only, 1 toward the start only, anything else both ways
        if (direction == 0) {
            if (layoutDirection == 1) {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = this.initialLeft;
            } else {
                minLeft = this.initialLeft;
                maxLeft = view.getWidth() + this.initialLeft;
            }
        } else if (direction != 1) {
            maxLeft = view.getWidth() + this.initialLeft;
            minLeft = this.initialLeft - view.getWidth();
        } else if (layoutDirection == 1) {
            minLeft = this.initialLeft;
            maxLeft = view.getWidth() + this.initialLeft;
        } else {
            minLeft = this.initialLeft - view.getWidth();
            maxLeft = this.initialLeft;
        }
        // Example: initialLeft 0, width 100, direction 0 in layout direction 0 gives the range 0
        // to 100, so a drag to -30 is held at 0.
        return Math.min(Math.max(minLeft, clampedX), maxLeft);
    }

    @Override // callbacks.CloseableKt
    public final int clampVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }
}
