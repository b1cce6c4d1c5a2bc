package rows

import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves the focus to the list item at [position] once a fast-scroll jump has put it on screen, so
 * keyboard and screen-reader users land on the item of the chosen letter. [type] is the list the
 * jump came from (0 group participants, 1 new personal conversation or people finder).
 */
class ScrollFocusTask(
    private val position: Int,
    private val type: Int,
    private val view: RecyclerView,
) : Runnable {
    override fun run() {
        // The item may still be off screen (or the list empty, position -1): then nothing is focused.
        val itemView = view.findViewHolderForAdapterPosition(position)?.itemView ?: return
        itemView.requestFocus()
        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
