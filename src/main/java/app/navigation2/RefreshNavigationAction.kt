package app.navigation2

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.channel.Config
import app.channel2.RootNode
import app.docs.CoreActivityCallback
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.ContentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What a refresh result of [model]'s screen launches (DownloadStateLambda kind 1): loads the tabs of [config]
 * (LayoutTabsLoader, on the root node of the config), hands them to the screen's bottom navigation (primaryTabs) and
 * opens the first tab's destination: the first tab's graph starts over, so that its DestinationStartFragment opens
 * the tab. [completion] is the continuation a launch passes in the coroutine form; it is not kept.
 */
class RefreshNavigationAction(
    private val model: ContentViewModel,
    private val config: Config,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val root = RootNode(model.router.createClient(config))
        withContext(Dispatchers.Default) {
            LayoutTabsLoader(config, root, model).load()
        }
        val tabs = model.tabState.value
        if (tabs.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            model.primaryTabs.value = tabs
            root.coreLiveData.post(CoreActivityCallback { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.navigator_content) as? NavHostFragment
                val content = host?.childFragmentManager?.fragments?.filterIsInstance<ContentFragment>()?.firstOrNull()
                val firstTab = content?.childFragmentManager?.findFragmentByTag("bottomNavigation#0") as? NavHostFragment
                firstTab?.navController?.let { controller ->
                    val graphId = controller.graph.id
                    controller.navigate(graphId, null, NavOptions.Builder().setPopUpTo(graphId, true).build())
                }
            })
        }
    }
}
