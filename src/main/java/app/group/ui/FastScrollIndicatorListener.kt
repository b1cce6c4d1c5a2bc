/*
 * Turns a fast-scroller indicator pick into a jump in one of three grid lists, chosen by type.
 * Type 0 uses the group participants binding and fragment, 1 uses the new personal conversation
 * ones, and any other value uses the people finder ones. The binding and fragment must match the
 * type, or the casts throw. Each branch shifts the target, clamps it to the fragment's last item,
 * and then scrolls twice: at once, and again after 200 ms through ScrollRunnable.
 */
package app.group.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.reddit.indicatorfastscroll.FastScrollerView
import databinding.FragmentGroupConversationParticipantsBinding
import databinding.FragmentNewPersonalConversationBinding
import databinding.FragmentPeopleFinderBinding

/**
 * Scrolls the list of the group participants (type 0), new personal conversation (type 1)
 * or people finder (other types) screen to the item of the selected indicator.
 */
class FastScrollIndicatorListener(
    private val viewBinding: ViewDataBinding,
    private val fragment: Fragment,
    private val type: Int
) : FastScrollerView.ItemIndicatorSelectedCallback {

    override fun onItemIndicatorSelected(
        indicator: FastScrollItemIndicator,
        indicatorCenterY: Int,
        itemPosition: Int
    ) {
        var position = itemPosition

        when (type) {
            0 -> {
                val binding = viewBinding as FragmentGroupConversationParticipantsBinding
                // The layout manager must be a GridLayoutManager, or the cast throws.
                val layoutManager = binding.profilesGrid.layoutManager as GridLayoutManager

                // Targets after the first visible item are shifted by the visible span
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // For example, target 40 with items 10 to 17 visible becomes 47. Target 5, above
                // the first visible item 10, stays 5.
                if (firstVisible <= position)
                    position += layoutManager.findLastVisibleItemPosition() - firstVisible

                // lastItem counts the fragment's participants list, not the adapter's item count.
                val lastItem = (fragment as GroupConversationParticipantsFragment).participants.size - 1

                // Clamps to the last item: with 45 participants lastItem is 44, so a shifted
                // target of 47 becomes 44.
                if (position > lastItem)
                    position = lastItem

                val gridView = binding.profilesGrid
                // Halts any running fling before the jump.
                gridView.stopScroll()
                gridView.scrollToPosition(position)
                // A second scroll, posted 200 ms later so it runs after the two calls above. The
                // kind argument matches this listener's type.
                gridView.postDelayed(ScrollRunnable(gridView, position, 0), 200L)
            }

            1 -> {
                val binding = viewBinding as FragmentNewPersonalConversationBinding
                val layoutManager = binding.profilesGrid.layoutManager as GridLayoutManager

                // Same shift and clamp as type 0, over the fragment's items list.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                if (firstVisible <= position)
                    position += layoutManager.findLastVisibleItemPosition() - firstVisible

                val lastItem = (fragment as NewPersonalConversationFragment).items.size - 1

                if (position > lastItem)
                    position = lastItem

                val gridView = binding.profilesGrid
                gridView.stopScroll()
                gridView.scrollToPosition(position)
                gridView.postDelayed(ScrollRunnable(gridView, position, 1), 200L)
            }

            else -> {
                val binding = viewBinding as FragmentPeopleFinderBinding
                // The people finder's grid is profilesRows inside the obvaVexList include.
                val layoutManager = binding.obvaVexList.profilesRows.layoutManager as GridLayoutManager

                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                if (firstVisible <= position)
                    position += layoutManager.findLastVisibleItemPosition() - firstVisible

                val lastItem = (fragment as ObvaVexFragment).items.size - 1

                if (position > lastItem)
                    position = lastItem

                val rowsView = binding.obvaVexList.profilesRows
                rowsView.stopScroll()
                rowsView.scrollToPosition(position)
                // Every type other than 0 and 1 passes kind 2.
                rowsView.postDelayed(ScrollRunnable(rowsView, position, 2), 200L)
            }
        }
    }
}
