package app.chat.data

import app.request.Collector
import app.json.MapValueReader
import kotlin.coroutines.Continuation

class FullNameResolver(
    private val item: OriginalMessageItem,
) : suspend (Collector) -> Unit {

    /** The form the Java cell builds (its fetchJob), with the unused completion of a coroutine body. */
    constructor(item: OriginalMessageItem, completion: Continuation<*>?) : this(item)

    override suspend fun invoke(collector: Collector) {
        // Emits the sender's full name, the raw sender id when no name is known, or null without a sender id
        item.replyToMessage
            ?.let { MapValueReader.of("fromId", it, true).read(String::class.java, true) as String? }
            ?.let {
                // The sender id is read as a String from the reply's fromId key and looked up on
                // every call.
                item.serviceContext.getDatabase().profileDao().getProfile(it).let { profile ->
                    collector.emit(profile?.fullName ?: it)
                }
            } ?: collector.emit(null)
    }
}
