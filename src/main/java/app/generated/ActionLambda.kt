/*
 * Bundles several unrelated zero-argument actions into one class: the constructor stores three
 * untyped slots and a caseId, and invoke casts the slots to the types that case expects before
 * running it. The meaning of primary, secondary and tertiary therefore changes from case to case,
 * so callers must pass objects matching the chosen caseId or invoke fails with a
 * ClassCastException. Depending on the case, it launches a coroutine, feeds an observed database
 * query to a mapper, sends an HTTP request with an optional auth header, or builds a view model,
 * an item list, a form model or a toolbar. Any caseId without its own branch falls through to the
 * toolbar case.
 */
package app.generated

import app.auth.AuthHeaderInterceptor as AuthHolder
import app.channel2.ServiceContext as AppContext
import app.channel2.ChannelContent as Channel
import app.swipe.CellItem as ContentItem
import app.channel2.RootNode
import app.dialog.ListDialogItem as Category
import app.dialog.ToggleListViewModel as CategoryStyle
import okhttp3.Interceptor.Chain as RealChain
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import com.renmetix.androidcore.engine.database.entity.Source
import app.json.MapValueReader as ConfigMaps
import Ec.BuildersKt as Builders
import kotlinx.coroutines.CoroutineScope
import app.notifications.NotificationListModel as FeedSource
import androidx.lifecycle.distinctUntilChanged
import app.settings.ChannelPrefsSyncer as FormModel
import kotlin.jvm.internal.Lambda
import app.magazine2.ArticleListViewModel as Screen
import app.latestcomments.AppRepository
import okhttp3.Request
import androidx.compose.runtime.MutableState
import app.ui.sections.NotificationSection as ItemMapper
import app.core.MultiCaseLambda
import storage.Storage
import storage.StorageConfig
import store.QueryCallable
import tasks.ViewTask
import app.chat.view.TopBarBuilder as ToolbarFactory
import app.profile.rows.QuizQuestion as CategoryItem
import util.Lists
import viewmodel.AppViewModel
import widget.ConfigureTask
import app.sectionbase.WizardStep as Step

/**
 * Covers the generic casts such as MutableState<Boolean> and List<*>; only the raw type is checked
 * at runtime, so a wrong element type shows up later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Cases 2, 7 and 12 act only through side effects and return Unit, case 5 returns whatever its
     * last call returns, and the other cases return the object they build.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            2 -> {
                val item = secondary as ContentItem
                val view = tertiary as android.view.View
                val task = ViewTask(item, view, null)
                Builders.launch(primary as CoroutineScope, null, 0, task, 3)
                Unit
            }
            5 -> {
                val dao = (primary as RootNode).database().notificationDao()
                val query = com.bumptech.glide.e_2.c(0, "SELECT id, type, cdate, channelId, articleId FROM contentnotification ORDER BY cdate DESC")
                // The invalidation tracker re-runs the QueryCallable whenever the
                // contentnotification table changes, and distinctUntilChanged drops results equal
                // to the previous one, so the mapper only receives lists that actually differ.
                val liveData = dao.database.invalidationTracker.createLiveData(
                    arrayOf("contentnotification"), true, QueryCallable(dao, query, 1)
                )
                val flow = liveData.distinctUntilChanged()
                val source = secondary as FeedSource
                val mapper = tertiary as ItemMapper
                app.request.k0_2.q(flow, MultiCaseLambda(source, 24, mapper))
            }
            7 -> {
                // The state is set to false before onSelect runs, so any code in the callback that
                // reads it already sees false.
                val state = tertiary as MutableState<Boolean>
                state.value = false
                val onSelect = primary as (Source) -> Unit
                val item = secondary as Source
                onSelect.invoke(item)
                Unit
            }
            9 -> {
                // The token is read on each invocation. When it is null the original request goes
                // on unchanged; otherwise a copy carrying the header is sent, and header replaces
                // any existing value with that name.
                val auth = (primary as AuthHolder).accessTokenRepository.authToken
                val chain = secondary as RealChain
                val request = tertiary as Request
                if (auth != null) {
                    val requestBuilder = request.newBuilder()
                    requestBuilder.header("x-iz-auth-token-user", auth)
                    chain.proceed(requestBuilder.build())
                } else {
                    chain.proceed(request)
                }
            }
            11 -> {
                // Reading value initialises the Lazy on first use, so the repository is created
                // only when this case runs.
                val repository = (tertiary as Lazy<*>).value as AppRepository
                val storage = primary as Storage
                val storageConfig = secondary as StorageConfig
                AppViewModel(repository, storage, storageConfig)
            }
            12 -> {
                // When the state holds no channel, nothing is launched and the case still returns
                // Unit.
                val channel = (primary as MutableState<*>).value as Channel?
                if (channel != null) {
                    val activity = tertiary as ArticlesListAppWidgetConfigurationActivity
                    val task = ConfigureTask(activity, channel, null)
                    Builders.launch(secondary as CoroutineScope, null, 0, task, 3)
                }
                Unit
            }
            16 -> {
                val categories = primary as List<*>
                // Each category becomes one CategoryItem. The count is null when counts is null or
                // has no entry for category.id: with counts {7 to 3}, id 7 gets 3 and id 8 gets
                // null. The casts sit inside the lambda, so an empty list never casts secondary or
                // tertiary.
                categories.map { element ->
                    val category = element as Category
                    val counts = secondary as Map<*, *>?
                    val count = counts?.get(category.id) as Int?
                    val style = tertiary as CategoryStyle
                    CategoryItem(category, count, style)
                }
            }
            18 -> {
                val options = primary as Map<*, *>
                val params = ConfigMaps.lookup("params", options, true).valueAs(Map::class.java, true) as Map<*, *>?
                val intro = ConfigMaps.lookup("params.intro", options, true).valueAs(String::class.java, true) as String?
                val context = tertiary as AppContext
                // The intro is translated only when present; otherwise the intro entry carries
                // null.
                val translatedIntro = if (intro != null) context.strings().translate(intro) else null
                val introEntry = Pair("intro", translatedIntro)
                val fieldEntry = Pair("field", "picture")
                val rendererEntry = Pair("renderer", "wizard_picture")
                val stepTitle = (secondary as Step).title()
                // The step's own title wins, and the default title is used only when title()
                // returns null.
                val title = stepTitle ?: context.strings().defaultTitle()
                val fields = Lists.copy(listOf(fieldEntry, rendererEntry, Pair("title", title)))
                val sections = Lists.copy(listOf(introEntry, Pair("fields", fields)))
                // listOfNotNull drops a missing params map, so merge then receives only the
                // sections map; when params exists, it is passed ahead of the sections map.
                val merged = ConfigMaps.merge(listOfNotNull(params, mapOf(Pair("sections", sections))))
                // The resulting form has one section holding the intro and a field list that fixes
                // field to picture and renderer to wizard_picture.
                FormModel(merged, null, context.rootNode(), false)
            }
            else -> {
                // Every unmatched caseId lands here. The title falls back to the channel: options
                // {title to "News"} gives "News", while null options or options without a title
                // give channel.title().
                val navigator = (primary as Screen).style
                val options = secondary as Map<*, *>?
                val title: String?
                if (options != null) {
                    val configured = ConfigMaps.lookup("title", options, true).valueAs(String::class.java, true) as String?
                    title = configured ?: (tertiary as Channel).title()
                } else {
                    title = (tertiary as Channel).title()
                }
                ToolbarFactory.buildToolbar(navigator, title, true, null, false, 28)
            }
        }
    }
}
