package types

/**
 * The type of a notification center item: [value] is the name the server sends (ContentNotification.type), the
 * ContentNotification table stores the constant's name. An item about an article, about a comment on an article, or
 * about a channel.
 */
enum class AnimationEnum(@JvmField val value: String) {
    ARTICLE("article"),
    COMMENT("comment"),
    CHANNEL("channel");
}
