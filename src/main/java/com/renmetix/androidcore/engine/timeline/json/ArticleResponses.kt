package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.conf.json.SourceJson
import java.util.Date

/** One article as the articles API details it: the article and the sources it was published in. */
data class ArticleDetailResponse(val article: Article, val sources: List<SourceJson>)

/** The reply to a request for articles by id: the detail of each article found. */
data class ArticlesByIdResponse(val articles: List<ArticleDetailResponse>)

/**
 * The reply to a request for the article behind a link: the article's fields, with its
 * [sources] in full instead of their ids.
 */
data class ArticleByLinkResponse(
    val id: String,
    val cdate: Date? = null,
    val mdate: Date? = null,
    val sources: List<SourceJson>,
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
)
