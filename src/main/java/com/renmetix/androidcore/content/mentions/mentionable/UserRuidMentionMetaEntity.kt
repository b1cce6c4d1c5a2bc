package com.renmetix.androidcore.content.mentions.mentionable

/**
 * The meta entry of a text that mentions a user by ruid: [positions] holds the start and the end
 * offset of the mention in the text, and [type] names the kind of entry.
 */
data class UserRuidMentionMetaEntity @JvmOverloads constructor(
    val ruid: String,
    val positions: List<Int>,
    val type: String = "user",
)
