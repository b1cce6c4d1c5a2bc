package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec

/**
 * The body of a request for channel timelines: one spec per channel. A JSON object, as the API client adds the
 * session's parameters to every POST body.
 */
data class ArticleCollectionsRequest(
    val collections: List<ArticleCollectionSpec>,
)
