package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The auto-scroll of an article carousel (the app's runnable of kind 7): each run scrolls [view] on to the page after
 * the one shown, from the last page back to the first, and runs again 7500 ms later. The carousel removes it while it
 * has focus or is off the window, and posts it anew after each touch.
 */
class AutoScrollRunnable(private val view: RecyclerView, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                val count = view.adapter?.itemCount ?: 0
                if (count > 1) {
                    val shown = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: RecyclerView.NO_POSITION
                    view.smoothScrollToPosition(if (shown == RecyclerView.NO_POSITION) 0 else (shown + 1) % count)
                }
                view.postDelayed(this, 7500)
            }
        }
    }
}
