package app.ui.sections

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import profile.actions.DimensionUtils

/**
 * Spaces the cells of a styled list: [horizontal] pixels between columns, [vertical] pixels between rows, and the
 * section's edge paddings around the outer cells. A cell whose view is tagged "omitEdgePadding" gets no left or right
 * edge padding. [spanCount] is the column count of a column layout; 0 takes it from the layout manager.
 */
class SpacingItemDecoration(
    val horizontal: Int,
    val vertical: Int,
    val style: BaseGridSection,
    val spanCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val omitEdges = view.tag == "omitEdgePadding"
        val leftEdge = if (omitEdges) 0 else DimensionUtils.toPx(parent, style.leftEdgePadding)
        val rightEdge = if (omitEdges) 0 else DimensionUtils.toPx(parent, style.rightEdgePadding)
        val topEdge = DimensionUtils.toPx(parent, style.topEdgePadding)
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
            // A horizontal list (the bar): the gap follows each cell along the row, the edges close the ends.
            val rows = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val row = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
            outRect.left = if (position < rows) leftEdge else 0
            outRect.right = if (position >= itemCount - rows) rightEdge else horizontal
            outRect.top = if (row == 0) topEdge else 0
            outRect.bottom = if (row < rows - 1) vertical else 0
            return
        }
        if (layoutManager !is LinearLayoutManager && layoutManager !is StaggeredGridLayoutManager) {
            // A flowing layout (flexbox): half a gap on every side, so neighbours end a whole gap apart.
            outRect.set(horizontal / 2, vertical / 2, horizontal - horizontal / 2, vertical - vertical / 2)
            return
        }

        // Columns: the given count, else the grid's, else one.
        val columns = when {
            spanCount > 0 -> spanCount
            layoutManager is GridLayoutManager -> layoutManager.spanCount
            layoutManager is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        val params = view.layoutParams
        val fullSpan = (params as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan == true ||
            (params as? GridLayoutManager.LayoutParams)?.spanSize == columns
        val column = when {
            fullSpan -> 0
            params is StaggeredGridLayoutManager.LayoutParams -> params.spanIndex
            params is GridLayoutManager.LayoutParams -> params.spanIndex
            else -> 0
        }.coerceIn(0, columns - 1)
        val lastColumn = if (fullSpan) columns - 1 else column

        // Each column gives up the same share of the gaps, so all columns keep the same width.
        outRect.left = column * horizontal / columns + if (column == 0) leftEdge else 0
        outRect.right = horizontal - (lastColumn + 1) * horizontal / columns + if (lastColumn == columns - 1) rightEdge else 0
        outRect.top = if (position < columns && (fullSpan || position == column)) topEdge else 0
        outRect.bottom = vertical
    }
}
