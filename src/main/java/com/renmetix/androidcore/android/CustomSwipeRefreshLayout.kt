/*
 * Lets a SwipeRefreshLayout stop intercepting a gesture once the finger has moved sideways further
 * than the system touch slop, so children that scroll horizontally keep receiving the events.
 */
package com.renmetix.androidcore.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * X of the last ACTION_DOWN. Each move is measured from it, and only horizontal distance
     * counts.
     */
    var downX: Float = 0.toFloat()
    val touchSlop: Int

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    // Horizontal drags beyond the touch slop are not intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> downX = ev.x
                MotionEvent.ACTION_MOVE -> {
                    val xDiff = abs(ev.x - downX)
                    // Example: with a slop of 16 px, a move 20 px sideways returns false, while a
                    // 10 px move falls through to the normal pull-to-refresh logic.
                    if (xDiff > touchSlop) {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
