package com.renmetix.androidcore.engine.timeline.json

import java.util.Date

/**
 * An article as the articles API sends it (the "article" of an article detail): [sourceIds] are
 * the sources it was published in; [media] and [meta] are its media list and meta object as JSON
 * text; [extra] holds what the server adds beyond these fields. The database keeps a copy per
 * channel as entity.Article.
 */
data class Article(
    val id: String,
    val cdate: Date? = null,
    val mdate: Date? = null,
    val sourceIds: List<Long>? = null,
    val authorName: String? = null,
    val authorId: String? = null,
    val title: String? = null,
    val link: String? = null,
    val descr: String? = null,
    val media: String? = null,
    val content: String? = null,
    val meta: String? = null,
    val tags: List<String>? = null,
    val numberOfLikes: Int? = null,
    val numberOfComments: Int? = null,
    val liked: Boolean? = null,
    val intro: String? = null,
    val extra: String? = null,
    val checksum: String? = null,
) {
    /** True when [media] lists at least one item, the first of which shows as the article's cover. */
    fun hasCoverMedia(): Boolean {
        val items = media ?: return false
        return try {
            org.json.JSONArray(items).length() > 0
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
