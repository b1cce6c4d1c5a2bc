package com.renmetix.androidcore.engine.reporter.json

/**
 * The article part of a reporter post as the app sends it: its title, text and author, an optional
 * description, its content blocks (text and media entries, local media marked isLocal until the
 * worker has uploaded it) and the mentioned profiles' entities.
 */
data class ReporterPostArticle(
    val title: String?,
    val text: String?,
    val author: String = "",
    val description: String? = null,
    val content: List<Map<String, Any?>> = emptyList(),
    val mentions: List<*>? = null,
) {
    /**
     * The constructor with Kotlin's default-argument mask, for the Java callers: bit 4 gives author its default
     * (the other arguments are always passed).
     */
    constructor(
        title: String?,
        text: String?,
        author: String?,
        description: String?,
        content: List<Map<String, Any?>>,
        mentions: List<*>?,
        defaults: Int,
        marker: Any?,
    ) : this(title, text, if (defaults and 4 != 0 || author == null) "" else author, description, content, mentions)
}
