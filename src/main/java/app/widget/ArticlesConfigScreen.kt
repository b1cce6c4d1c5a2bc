/*
 * Builds the widget configuration screen. On the IO dispatcher it loads the cached config if it is
 * absent, builds a RootNode from it, and reads the channel list and widget state. Back in the
 * caller's context, it sets the articles configuration UI, or a login-required screen when no
 * config is available.
 */
package app.widget

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.Preferences
import app.channel2.ChannelContent
import app.channel2.RootNode
import app.channelsource.sync.ConfigSource
import app.core2.components
import app.remoteconfig.ConditionEvaluator
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ArticlesConfigScreen(
    private val activity: ArticlesListAppWidgetConfigurationActivity,
) {

    suspend operator fun invoke() {
        // Both values are filled inside the IO block as a side effect. They stay empty or null
        // when no config loads.
        var articlesRef = emptyList<ChannelContent>()
        var statusRef: Preferences? = null
        val rootNode = withContext(Dispatchers.IO) {
            val cache = activity.applicationContext.components.cache
            if (cache.config == null) {
                cache.loadConfig()
            }
            // If loading still leaves config null, the block yields null and the login-required
            // screen is shown.
            val config = cache.config ?: return@withContext null
            val components = activity.applicationContext.components
            // This is a reference rather than a value, so login status is read when the evaluator
            // uses it.
            val loggedIn = components.auth::isLoggedIn
            val conditionEvaluator = ConditionEvaluator(config, loggedIn, components.settings)
            ConfigSource(components, config, conditionEvaluator).let(::RootNode)
                .also { rootNode ->
                    articlesRef = activity.loadChannels(rootNode)
                    statusRef = activity.getWidgetState()
                }
        }
        if (rootNode != null) {
            activity.setContent {
                // Each result is wrapped in a Ref.ObjectRef before it is handed to the composable
                // lambda.
                ArticlesConfigLambda(rootNode, activity, Ref.ObjectRef<Any?>().apply { element = articlesRef },
                    Ref.ObjectRef<Any?>().apply { element = statusRef }).invoke(currentComposer, 0)
            }
        } else {
            activity.setContent {
                activity.LoginRequired()
            }
        }
    }
}
