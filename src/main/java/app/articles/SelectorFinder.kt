/*
 * Finds the channel an articles insert draws from: its own context when no selector id is given,
 * otherwise the resolved selector.
 */
package app.articles

import app.channel2.ChannelContent
import app.inserts.SelectorInsertResolver

class SelectorFinder(
    private val selectorId: String?,
    private val insert: ArticlesInsert,
) {
    suspend fun find(): ChannelContent? {
        if (selectorId == null) return insert.context as? ChannelContent
        return SelectorInsertResolver(selectorId, insert).resolve()
    }
}
