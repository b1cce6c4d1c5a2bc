package app.articles

import androidx.lifecycle.LiveDataScope
import app.channel2.ChannelContent
import app.insert.Insert
import kotlin.coroutines.Continuation

/**
 * The block of a carousel insert's live data of article cells (CarouselInsert.loadJob): while the carousel is
 * observed it loads the articles of [channel] that [insert] selects and emits their cells, on the IO threads
 * ([ArticlesLoadLauncher]). The continuation the decompiled constructor takes is the block's completion, which the
 * live data builder supplies itself.
 */
class BirthdaysViewModel(
    private val insert: Insert,
    private val item: CarouselInsert,
    private val channel: ChannelContent,
    private val params: Map<String, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        ArticlesLoadLauncher(insert, item, channel, params).launch(scope)
    }
}
