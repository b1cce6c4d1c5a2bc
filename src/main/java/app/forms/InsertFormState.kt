package app.forms

import app.channel2.ChannelContent as ChannelServiceContext
import forms.FormType as FormStateHolder
import app.channel2.ServiceContext
import app.insert.IdentifiedInsert
import app.json.MapValueReader as ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class InsertFormState(
    data: Map<String, Any?>,
    context: ServiceContext
) : IdentifiedInsert("inserts", data, context) {
    /** The context the insert was built in, under the name this class reads it by. */
    private val ownerContext: ServiceContext get() = context

    // The configured index is one-based; negative results are clamped to zero
    override fun getIndex(): Int? {
        // Null when no position matches, so no index is reported.
        val index = findMatchingPosition()
            ?.let { ViewUtils.entry("index", it, true).readInt() }
            ?.let { it - 1 }
        // For example index 3 gives 2, while 0 gives -1 and is clamped to 0.
        return index?.let { if (it < 0) 0 else it }
    }

    override fun getTitle(): String? =
        ViewUtils.entry("title", data, true).read(String::class.java, false) as String?

    /** The form's subtitle (its "subtitle" entry), which an expandable insert shows under the title. */
    open val subtitle: String?
        get() = ViewUtils.entry("subtitle", data, true).read(String::class.java, false) as String?

    fun isVisibleInChannel(): Boolean {
        val channelId = (ownerContext as? ChannelServiceContext)?.channel?.id?.toString()
        val channel = findMatchingPosition()?.let {
            ViewUtils.entry("channel", it, true).read(String::class.java, false) as String?
        }
        // Hidden when the context has no channel or the matching position names none.
        return channelId != null && channel != null && (channelId == channel || channel == "*")
    }

    fun getConfig(): Map<String, Any?>? =
        ViewUtils.entry("config", data, true).read(Map::class.java, false) as Map<String, Any?>?

    fun getQuestions(): List<Any?>? =
        ViewUtils.entry("questions", data, true).read(List::class.java, true) as List<Any?>?

    // Position entry for the current channel; "*" matches any channel
    fun findMatchingPosition(): Map<String, Any?>? {
        val config = getConfig()
        val channelId = (ownerContext as? ChannelServiceContext)?.channel?.id.toString()
        // A missing config yields null positions and falls through to the single position.
        val positions = config?.let {
            ViewUtils.entry("positions", it, true).read(List::class.java, true) as List<Any?>?
        }
        // When a positions list exists, a miss returns null without trying the single position,
        // and the first match wins even over a later exact entry.
        if (positions != null) {
            return positions.firstOrNull { entry ->
                val map = entry as Map<*, *>
                val channel = ViewUtils.entry("channel", map, true).read(String::class.java, false) as String?
                channel != null && (channelId == channel || channel == "*")
            } as Map<String, Any?>?
        }
        // Fall back to a single position from the config
        val legacy = getConfig()
        return legacy?.let {
            ViewUtils.entry("position", it, true).read(Map::class.java, false) as Map<String, Any?>?
        }
    }

    // Multiple submissions allowed by the config, otherwise only while not yet completed.
    suspend fun canSubmit(): Boolean {
        val config = getConfig()
        if (config != null &&
            ViewUtils.entry("allowMultipleSubmissions", config, true)
                .read(Boolean::class.javaObjectType, false) == true
        ) {
            return true
        }
        return !checkAlreadyCompleted()
    }

    // Forms flagged with alreadyCompleted skip the lookup.
    suspend fun checkAlreadyCompleted(): Boolean {
        if (ViewUtils.entry("alreadyCompleted", data, true).readBoolean() == true) return true
        // A stored "form" event with this form's id counts as completed (FormCheckCoroutine).
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, FormCheckCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
    }

    abstract fun createStateHolder(): FormStateHolder
}
