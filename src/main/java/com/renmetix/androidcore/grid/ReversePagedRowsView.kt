package com.renmetix.androidcore.grid

import app.swipe.ItemClickCallback
import app.swipe.LayoutChangeListener
import app.swipe.LayoutType
import android.content.Context
import android.util.AttributeSet

/**
 * Reverse-linear paged rows host with a fixed size.
 *
 * While [keepScrollingToTop] is set, every layout pass scrolls the list
 * back to the first position.
 */
class ReversePagedRowsView(
    context: Context,
    attrs: AttributeSet?,
) : PagedGridView(context, attrs, 0) {

    init {
        setHasFixedSize(true)
        addOnLayoutChangeListener(LayoutChangeListener(this, 0))
    }

    var keepScrollingToTop: Boolean = false

    /** Reversed-linear rows hosts use the reversed linear layout. */
    override val defaultLayoutType: LayoutType
        get() = LayoutType.REVERSED_LINEAR

    /**
     * When [keepScrollingToTop] is true, scrolls to the first position
     * and schedules a follow-up after 200 ms.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The scroll runs after the normal layout pass.
        super.onLayout(changed, left, top, right, bottom)
        if (keepScrollingToTop) {
            // Runs on every layout pass while the flag is set, so the user cannot stay scrolled
            // away.
            scrollToPosition(0)
            // A second pass runs 200 ms later for changes that land after this layout.
            postDelayed(ItemClickCallback(this, 0), 200L)
        }
    }
}
