package app.group.ui

import androidx.recyclerview.widget.RecyclerView
import rows.ScrollFocusTask

/**
 * Focuses the item at [position] of [view] after a fast-scroll jump of the list of [type]
 * (0 group participants, 1 new personal conversation): the same step as [ScrollFocusTask], with
 * the view first.
 */
class FocusItemRunnable(
    private val view: RecyclerView,
    private val position: Int,
    private val type: Int,
) : Runnable {
    override fun run() = ScrollFocusTask(position, type, view).run()
}
