package app.base;

import android.view.View;

/**
 * Implemented by a binding whose layout sets click listeners through {@link ClickHandler}: it is told of each
 * click with the number its layout gave that listener.
 */
public interface BindingContract {
    void onItemClick(View view, int sourceId);
}
