package app.chat.data

import app.request.Collector

class MessageTextLoader(
    private val item: OriginalMessageItem,
) {
    suspend operator fun invoke(collector: Collector) {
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
