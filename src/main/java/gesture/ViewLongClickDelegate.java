package gesture;

import android.view.View;

/** What a long press on a bound view does; returns whether the press is consumed. */
public interface ViewLongClickDelegate {
    boolean handleLongClick(View view);
}
