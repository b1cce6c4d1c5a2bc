package app.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The follow-up pass a reversed rows view posts after a layout while it keeps itself scrolled to
 * the top: it scrolls [view] to the first position again, for the changes that land after the
 * layout. [kind] 0 is the only kind, the rows view's.
 */
class ItemClickCallback(private val view: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        view.scrollToPosition(0)
    }
}

/**
 * Keeps a reversed rows view on its first (newest) position when it shrinks, as when the keyboard
 * opens under it: a layout whose bottom moves up scrolls [view] back to the first position.
 * [kind] 0 is the only kind, the rows view's.
 */
class LayoutChangeListener(private val view: RecyclerView, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (bottom < oldBottom) {
            view.post { view.scrollToPosition(0) }
        }
    }
}
