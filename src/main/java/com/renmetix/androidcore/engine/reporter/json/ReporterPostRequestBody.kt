package com.renmetix.androidcore.engine.reporter.json

/**
 * The body of a reporter post (create or update): the article, the ids of the channel sources it is
 * published in, one row per id, and its tags.
 */
data class ReporterPostRequestBody(
    val article: ReporterPostArticle,
    val channelIds: List<Long>,
    val tags: List<String>?,
)
