package app.conversations

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment

/**
 * The fast scroller's letter for a position of the new personal conversation screen's list: the upper-cased first
 * letter of the name listed there ([NewPersonalConversationFragment.items]); none for a position past the names or an
 * empty name. [kind] is the case of the screen's scroller callbacks, 0 for this one.
 */
class ProfileScrollHandler(
    private val fragment: NewPersonalConversationFragment,
    private val kind: Int
) : (Int) -> FastScrollItemIndicator? {

    override fun invoke(position: Int): FastScrollItemIndicator? =
        fragment.items.getOrNull(position)?.toString()?.firstOrNull()?.uppercaseChar()?.let {
            FastScrollItemIndicator.Text(it.toString())
        }
}
