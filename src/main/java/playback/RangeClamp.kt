/*
 * Lets a parent take vertical motion: every fling goes to the suspend mapper before the child, and
 * when snapping is on, drags go to the plain mapper.
 */
package playback

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

// Only the vertical component of drag scrolls and flings is handed to the mappers.
internal class RangeClamp(
    private val floatMapper: (Float) -> Float,
    private val suspendFloatMapper: suspend (Float) -> Float,
    private val snapEnabled: Boolean
) : NestedScrollConnection {
    /**
     * The mapper's result is reported as consumed vertical velocity; horizontal velocity is never
     * consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val remaining = suspendFloatMapper(available.y)
        return Velocity(0f, remaining)
    }

    /**
     * With snapping off, drags pass through untouched and only flings reach a mapper.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!snapEnabled) Offset.Zero else {
            // Only upward drags (negative y) are taken here, before the child scrolls.
            available.takeIf { source == NestedScrollSource.Drag && it.y < 0f }?.let {
                Offset(0f, floatMapper(it.y))
            } ?: Offset.Zero
        }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (!snapEnabled) Offset.Zero else {
            // Downward drag the child left over, such as pulling down at the top of a list, goes
            // to the mapper after the child scrolls.
            available.takeIf { source == NestedScrollSource.Drag && it.y > 0f }?.let {
                Offset(0f, floatMapper(it.y))
            } ?: Offset.Zero
        }
}
