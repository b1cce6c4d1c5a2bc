package widget

import app.channel2.ChannelContent
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The job of the article widget configuration's confirm button, as a coroutine block for launch: saves the channel
 * picked for the widget ([ArticlesListAppWidgetConfigurationActivity.saveSelection]). The third argument is the
 * completion slot of the compiled block and is not read.
 */
class ConfigureTask(
    private val activity: ArticlesListAppWidgetConfigurationActivity,
    private val channel: ChannelContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { activity.saveSelection(channel) }.startCoroutineUninterceptedOrReturn(continuation)
}
