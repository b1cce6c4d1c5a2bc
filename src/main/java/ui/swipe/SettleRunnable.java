/*
 * A runnable with two modes, fixed by its constructor. Mode 0 drives a SwipeDismissBehavior
 * settle: while the drag helper keeps settling it reposts itself on the view. Once settling ends,
 * it calls the behavior listener's onDismiss if the settle was a dismissal. Mode 1 dispatches an
 * event to a registry at most once, using settled as its sent flag.
 */
package ui.swipe;

import android.view.View;

import app.request.Event;
import app.request.Registry;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragHelper;

import java.util.WeakHashMap;

import runtime.Intrinsics;

import views.MessageFetchTask;
import views.ViewMaps;

public final class SettleRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object target;
    /**
     * In mode 0, whether the settle ends in a dismissal; in mode 1, whether the event has already
     * been dispatched.
     */
    public boolean settled;

    public SettleRunnable(Registry registry, Event event) {
        this.mode = 1;
        Intrinsics.checkNotNull(registry, "registry");
        Intrinsics.checkNotNull(event, "event");
        this.target = registry;
        this.payload = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) payload;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                View view = (View) target;
                // A null drag helper counts as finished, so the dismissal check runs at once.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap weakHashMap = ViewMaps.map;
                    MessageFetchTask.post(view, this);
                    return;
                } else if (this.settled && swipeDismissBehavior.listener != null) {
                    swipeDismissBehavior.listener.onDismiss(view);
                    return;
                } else {
                    return;
                }
            default:
                // Running it twice dispatches once. The flag is set after dispatch, so a dispatch
                // that throws leaves it false and the next run tries again.
                if (!this.settled) {
                    ((Registry) target).dispatch((Event) payload);
                    this.settled = true;
                }
                return;
        }
    }

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.mode = 0;
        this.payload = swipeDismissBehavior;
        this.target = view;
        this.settled = dismiss;
    }
}
