package app.chat.data

import app.request.Collector
import kotlin.coroutines.Continuation

class MessageTextLoader(
    private val item: OriginalMessageItem,
) : suspend (Collector) -> Unit {

    /** The form the Java cell builds (its loadJob), with the unused completion of a coroutine body. */
    constructor(item: OriginalMessageItem, completion: Continuation<*>?) : this(item)

    override suspend fun invoke(collector: Collector) {
        val text =
            item.message.getMessageText(
                item.screenContext.database,
                item.screenContext.userPolicy,
                item.profile,
            )

        // Null or blank text emits nothing. Otherwise surrounding whitespace is trimmed.
        if (!text.isNullOrBlank()) {
            collector.emit(text.trim())
        }
    }
}
