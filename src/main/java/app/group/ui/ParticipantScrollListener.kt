/*
 * On each scroll, keeps a view model's sectionLetter equal to the upper-cased first character of
 * the first visible entry. This covers the group participants (type 0), new personal conversation
 * (type 1) and people finder (type 2) lists, whose source must be the matching fragment. The
 * letter branches read the fragment's own entry list, not the adapter. Any other type treats
 * source as an s_2. From the RecyclerView's offsets and ranges, it then recomputes whether
 * vertical and horizontal thumbs are needed, and their positions and lengths.
 */
package app.group.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import util.updateValue
import v2.s_2

/**
 * Keeps the section letter of the group participants (type 0), new personal conversation (type 1)
 * and people finder (type 2) lists in sync with the scroll position; other types update a fast scroller.
 */
class ParticipantScrollListener(
    private val source: Any,
    private val type: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (type) {
            0 -> {
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                // findFirstVisibleItemPosition gives -1 when no item is visible, so nothing
                // changes then. A position past the end of participants is skipped too.
                if (firstVisibleItemPosition >= 0) {
                    val fragment = source as GroupConversationParticipantsFragment

                    if (firstVisibleItemPosition < fragment.participants.size) {
                        val name = fragment.participants[firstVisibleItemPosition]

                        if (name != null) {
                            // For example, "maria" gives "M". An empty name gives null, which is
                            // stored like any other letter when it differs.
                            val upper = name.firstOrNull()?.uppercaseChar()?.toString()

                            // Only an actual change is written, so observers of sectionLetter fire
                            // once per new letter, not on every scroll step.
                            if (upper != fragment.viewModel.sectionLetter.value)
                                updateValue(fragment.viewModel.sectionLetter, upper)
                        }
                    }
                }
            }

            1 -> {
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                if (firstVisibleItemPosition >= 0) {
                    val fragment = source as NewPersonalConversationFragment

                    if (firstVisibleItemPosition < fragment.items.size) {
                        val name = fragment.items[firstVisibleItemPosition]

                        if (name != null) {
                            // Items are turned into text with toString before the first character
                            // is taken.
                            val upper = name.toString().firstOrNull()?.uppercaseChar()?.toString()

                            // viewModel must already be set, or the !! throws.
                            if (upper != fragment.viewModel!!.sectionLetter.value)
                                updateValue(fragment.viewModel!!.sectionLetter, upper)
                        }
                    }
                }
            }

            2 -> {
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                if (firstVisibleItemPosition >= 0) {
                    val fragment = source as ObvaVexFragment

                    if (firstVisibleItemPosition < fragment.items.size) {
                        val name = fragment.items[firstVisibleItemPosition]

                        if (name != null) {
                            val upper = name.toString().firstOrNull()?.uppercaseChar()?.toString()

                            if (upper != fragment.viewModel!!.sectionLetter.value)
                                updateValue(fragment.viewModel!!.sectionLetter, upper)
                        }
                    }
                }
            }

            else -> {
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val scroller = source as s_2

                // Recomputes which scrollbars are needed and where their thumbs are
                val verticalRange = scroller.s.computeVerticalScrollRange()
                val height = scroller.r
                val minimumRange = scroller.a
                // The flag is true only when the range exceeds the height and the height is at
                // least minimumRange. The vertical divisions below run only when it holds, so
                // verticalRange is then larger than height.
                scroller.t = verticalRange - height > 0 && height >= minimumRange

                val horizontalRange = scroller.s.computeHorizontalScrollRange()
                val width = scroller.q
                val horizontalNeeded = horizontalRange - width > 0 && width >= minimumRange
                scroller.u = horizontalNeeded

                val verticalNeeded = scroller.t
                // With neither flag set, l(0) is called only if v is not already 0.
                if (!verticalNeeded && !horizontalNeeded) {
                    if (scroller.v != 0)
                        scroller.l(0)
                } else {
                    if (verticalNeeded) {
                        val size = height.toFloat()
                        // For example, height 1000, verticalRange 4000 and offset 600 give
                        // position (500 + 600) * 1000 / 4000 = 275 and length min(1000, 1000000 /
                        // 4000) = 250, so the length shrinks as the range grows.
                        scroller.l = ((size / 2.0f + verticalOffset) * size / verticalRange).toInt()
                        scroller.k = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.u) {
                        val size = width.toFloat()
                        // The horizontal values follow the same formulas, using width and
                        // horizontalRange.
                        scroller.o = ((size / 2.0f + horizontalOffset) * size / horizontalRange).toInt()
                        scroller.n = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.v
                    // l(1) is called only when v is 0 or 1; other values of v are left alone.
                    if (state == 0 || state == 1)
                        scroller.l(1)
                }
            }
        }
    }
}
