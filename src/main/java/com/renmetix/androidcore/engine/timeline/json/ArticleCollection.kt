package com.renmetix.androidcore.engine.timeline.json

/**
 * One channel's timeline as the articles API answers an ArticleCollectionSpec: the collection [id] (the spec's id,
 * the channel id as text) and its [articles] in timeline order. An entry with content is the article in full; an entry
 * without content only names an article (by id) that the app is expected to hold already.
 */
data class ArticleCollection(
    val id: String,
    val articles: List<Article>,
)
