/*
 * Maps a synced value to a checksum string and stores it in the given ArticleItem. Mode 0 takes an
 * ArticleWithAuthors: it rebuilds the item's detail, pushes the comment count and returns the
 * content checksum. Any other mode takes a Profile: it swaps in the item's authors and returns the
 * profile's basic-info checksum. A null input changes nothing and returns null.
 */
package app.channel2

import app.content.ArticleWithAuthors
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.timeline.ArticleDetail

internal class ArticleDetailMapper(
    private val item: ArticleItem,
    private val mode: Int,
) : (Any?) -> String? {

    // Mode 0 maps a synced article, every other mode a synced author profile.
    override fun invoke(
        value: Any?,
    ): String? {
        when (mode) {
            0 -> {
                return (value as ArticleWithAuthors?)?.run {
                    val detail = ArticleDetail(
                        article = article,
                        source = source,
                        tags = tags,
                        authorsProfile = authorsProfile
                    )

                    // The detail is replaced before the count is sent; an absent article sends 0.
                    this@ArticleDetailMapper.item.detail = detail

                    with(this@ArticleDetailMapper.item.commentCountChannel) {
                        send(article?.numberOfComments ?: 0)
                    }

                    article?.contentChecksum
                }
            }
            else -> {
                val profile = value as Profile?
                return if (profile != null) {
                    // copy keeps the article, source and tags, and replaces only the authors.
                    item.detail = item.detail.copy(authors = profile)
                    profile.basicInfoChecksum
                } else {
                    null
                }
            }
        }
    }
}
