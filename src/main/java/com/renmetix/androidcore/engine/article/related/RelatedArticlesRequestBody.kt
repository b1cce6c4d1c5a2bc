package com.renmetix.androidcore.engine.article.related

/**
 * The body of a related articles request (`POST /v2/search/related-articles`): the article [articleId] whose related
 * articles are asked for, and at most [limit] of them.
 */
data class RelatedArticlesRequestBody(
    @JvmField val articleId: Long,
    @JvmField val limit: Int,
)
