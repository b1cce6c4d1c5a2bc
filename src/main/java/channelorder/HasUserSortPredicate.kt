/*
 * Reports whether any item's channel has a user_sort above 0. It returns null for a null list, and
 * false for an empty list or one whose sorts are all null or 0.
 */
package channelorder

import app.channel2.ChannelContent
import app.swipe.CellItem

object HasUserSortPredicate : Function1<List<CellItem>?, Boolean?> {
    override fun invoke(list: List<CellItem>?): Boolean? {

        if (list == null) {
            return null
        }

        if (list.isEmpty()) {
            return false
        }

        list.forEach {
            if (((it.context as ChannelContent).channel.user_sort ?: 0) > 0) {
                return true
            }
        }

        return false
    }
}
