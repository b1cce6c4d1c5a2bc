package V3

import com.bumptech.glide.util.Preconditions

/**
 * Stand-in for com.bumptech.glide.util.Preconditions under its obfuscated name `V3.f_2` (Kotlin, so that its
 * Kotlin callers get checkNotNull's result as non-null): each member hands on to Glide's Preconditions.
 */
object f_2 {
    /** checkNotNull(value, message): the value, or a NullPointerException with the message. */
    @JvmStatic
    fun <T : Any> c(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    /** checkArgument(expression, message): an IllegalArgumentException with the message unless it holds. */
    @JvmStatic
    fun a(message: String, expression: Boolean) = Preconditions.checkArgument(expression, message)
}
