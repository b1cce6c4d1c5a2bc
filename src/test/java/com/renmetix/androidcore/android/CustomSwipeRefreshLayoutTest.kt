/*
 * Checks how CustomSwipeRefreshLayout's onInterceptTouchEvent splits drags between itself and its
 * child. Each test sends a DOWN event followed by one MOVE event, with distances measured in
 * multiples of the layout's touchSlop. A mostly downward move is intercepted, while one with a
 * sideways part past the slop is passed on to the children.
 */
package com.renmetix.androidcore.android

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomSwipeRefreshLayoutTest {

    /**
     * Down time and event time are the same instant, and meta state is 0.
     */
    private fun event(action: Int, x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, x, y, 0)
    }

    private fun layoutWithList(): CustomSwipeRefreshLayout {
        val context = RuntimeEnvironment.getApplication()
        // The layout holds a single plain child View.
        return CustomSwipeRefreshLayout(context, null).apply { addView(View(context)) }
    }

    @Test
    fun diagonalDragPastTheSlopSidewaysReachesTheChildren() {
        val layout = layoutWithList()
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        val slop = layout.touchSlop
        // If touchSlop were 8, the move would be 16 px right and 32 px down; the sideways part
        // passes the slop, so the event must not be intercepted.
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100f + slop * 2, 100f + slop * 4)))
    }

    @Test
    fun downwardPullStillStartsTheRefresh() {
        val layout = layoutWithList()
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        // A 1 px sideways move stays well inside the slop, so the 4-slop downward pull is
        // intercepted.
        assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 101f, 100f + layout.touchSlop * 4)))
    }
}
