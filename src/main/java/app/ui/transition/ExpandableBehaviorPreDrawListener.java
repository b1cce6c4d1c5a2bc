/*
 * Acts as a one-shot pre-draw hook: it removes itself before doing anything else, so it fires only
 * on the first draw after it is registered. The callback must be both an h5.a_2 and a
 * FloatingActionButton, because it is cast to View and to FloatingActionButton.
 */
package app.ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int stateId;
    public final h5.a_2 callback;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View anchorView, int stateId, h5.a_2 callback) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.stateId = stateId;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only replay the expanded state if the behavior is still in the state this listener was created for
        if (this.behavior.a == this.stateId) {
            this.behavior.s((View) this.callback, this.anchorView, ((FloatingActionButton) this.callback).C.a, false);
        }
        // Returning false cancels this drawing pass, whether or not behavior.s ran.
        return false;
    }
}
