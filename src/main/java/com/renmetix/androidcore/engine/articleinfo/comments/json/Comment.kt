package com.renmetix.androidcore.engine.articleinfo.comments.json

import java.util.Date

/**
 * A comment on an article as the article info API sends it (one entry of an article's "comments", whose replies
 * come in its own "comments"), and as a comment written here is stored before the server has it: [publisherId] is
 * the author's profile uid, [name] the author's name, [entities] the mentions of its text ("entities"), [checksum]
 * the server's checksum of the comment.
 */
data class Comment(
    val id: Long,
    val parentId: Long? = null,
    val publisherId: String? = null,
    val text: String? = null,
    val name: String? = null,
    val publishDate: Date? = null,
    val entities: Map<String, Any?>? = null,
    val isAnonymous: Boolean = false,
    val deleted: Boolean = false,
    val checksum: String? = null,
)
