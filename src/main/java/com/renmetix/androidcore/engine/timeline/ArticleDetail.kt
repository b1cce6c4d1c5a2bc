package com.renmetix.androidcore.engine.timeline

import android.os.Parcel
import android.os.Parcelable
import app.config.ParcelCreators
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.Source

/**
 * One article as the detail screen shows it: the stored article, the source it came from, its tag
 * names and, when known, the profile of its author.
 */
class ArticleDetail(
    val article: Article,
    val source: Source,
    val tags: List<String>,
    val authorsProfile: Profile? = null
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDetail> = ParcelCreators(26) as Parcelable.Creator<ArticleDetail>
    }

    /** The same detail with the given parts replaced ([authors]: the author's profile). */
    fun copy(
        article: Article = this.article,
        source: Source = this.source,
        tags: List<String> = this.tags,
        authors: Profile? = this.authorsProfile,
    ): ArticleDetail = ArticleDetail(article, source, tags, authors)

    override fun describeContents(): Int = 0

    /**
     * Order is the article, the source, the tags, then 1 and the profile, or 0 without one; the
     * creator reads in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        article.writeToParcel(parcel, flags)
        source.writeToParcel(parcel, flags)
        parcel.writeStringList(tags)
        if (authorsProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorsProfile.writeToParcel(parcel, flags)
        }
    }
}
