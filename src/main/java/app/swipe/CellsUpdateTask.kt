package app.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * The pass a paged grid posts once the first page after a reset (a refreshed listing) is in its
 * adapter: it brings [view] back to its first cell, so the refreshed listing shows from its top.
 * [kind] 0 is the only kind, the paged grid's; [page] is the page just submitted.
 */
class CellsUpdateTask(
    private val view: RecyclerView,
    private val kind: Int,
    private val page: Any?,
) : Runnable {
    override fun run() {
        view.scrollToPosition(0)
    }
}
