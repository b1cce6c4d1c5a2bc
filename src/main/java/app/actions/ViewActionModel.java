package app.actions;

import android.view.View;

/**
 * A view's model that handles a click on the view itself: MultiClickListener's kind 9 hands the click, with the
 * clicked view, to its target's handleClick.
 */
public interface ViewActionModel {
    void handleClick(View view);
}
