package app.action;

import android.view.View;

/**
 * A bound item that a click on its view is handed to: the carousel items of RowItemBinding, whose layout's click
 * expression calls onItemClicked.
 */
public interface ItemClickTarget {
    void onItemClicked(View view);
}
