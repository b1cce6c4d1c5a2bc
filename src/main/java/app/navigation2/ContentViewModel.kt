package app.navigation2

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import app.channel.Config
import app.channel2.ArticleQuery
import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.channel2.RootNode
import app.channel2.ServiceContext
import app.core2.ScreenDependencies
import app.docs.PageViewTracker
import app.json.mapValue
import app.navigation.NavBarStyle
import app.page.PageContent
import app.remoteconfig.FullRefreshResult
import app.remoteconfig.RemoteConfigClient
import app.state.Repository
import localization.LocalizedStrings
import app.util.isOnNetwork
import com.renmetix.androidcore.engine.database.entity.Channel
import holders.AppHolder
import com.renmetix.androidcore.content.tabs.TabJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.UUID

private const val SELECTED_TAB = "SELECTED_TAB"

class ContentViewModel(
    @JvmField val router: RemoteConfigClient,
    @JvmField val appComponents: ScreenDependencies,
    private val savedStateHandle: SavedStateHandle
) : PageViewTracker(null) {
    @JvmField val accountRepository = appComponents.cache

    private val pageState = Repository<PageContent>()

    val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    /**
     * Nullable: stays null when no tab index was saved under SELECTED_TAB. It is read once, at
     * construction.
     */
    val selectedTab = savedStateHandle.get<Int>(SELECTED_TAB)

    @JvmField val tabState = Repository<List<TabJson>>(emptyList())

    /** [tabState], as each tab's start destination reads its tab from it. */
    val tabItems: Repository<List<TabJson>> get() = tabState

    /** The holder of the app's current config ([accountRepository]), whose module settings a module tab reads. */
    val appConfig: AppHolder get() = accountRepository

    @JvmField val mutableTabs = MutableLiveData<NavBarStyle>()
    val tabs = mutableTabs

    @JvmField val events = MediatorLiveData<Any>()

    @JvmField val tabsById = mutableMapOf<UUID, LiveData<WorkInfo>>()

    /**
     * A null consent value counts as false, so the mapped value is never null.
     */
    private val currentTab = appComponents.router.consentLoaded.map { it == true }
    val parentHeader by lazy {
        // Emits the saved tab only after consent has loaded; otherwise null.
        currentTab.map { if (it) selectedTab else null }
    }
    /** The strings bundle of the app's assets (SettingsStore), read on first use (ResourceStringFunction kind 0). */
    @JvmField val configBundle: Lazy<Any?> = lazy(ResourceStringFunction(this, 0))

    private val parentPayload: Map<String, String> by lazy {
        emptyMap()
    }

    private val channelPayload: Map<String, String> by lazy {
        emptyMap()
    }

    private val channelHeader by lazy {
        currentTab.map { !it }
    }

    private val articlePayload by lazy {
        // Reports the number of known tabs only after consent has loaded; otherwise 0.
        currentTab.map { if (it) tabsById.size else 0 }
    }

    val primaryTabs by lazy {
        MutableLiveData<List<TabJson>>()
    }

    val secondaryTabs by lazy {
        MutableLiveData<List<TabJson>>()
    }

    val isLoggedIn: LiveData<Boolean> = appComponents.analytics.loggedIn.distinctUntilChanged()

    private val throttle = Mutex(false)

    /** The lock RefreshCoroutine holds while it runs a ContentViewModelTask, so that refreshes don't overlap. */
    val lock: Mutex get() = throttle

    /** [isRefreshing], as LoadingFlagCoroutine sets it while a pull-to-refresh reloads the config. */
    val loading: ObservableBoolean get() = isRefreshing

    /** The screen's saved state; ContentFragment keeps the selected tab in it under SELECTED_TAB. */
    val savedState: SavedStateHandle get() = savedStateHandle

    /** The app's objects this screen works with, as LayoutTabsLoader and LoadingFlagCoroutine reach them. */
    val dependencies: ScreenDependencies get() = appComponents

    /** Whether one of [channel]'s stored sources is an agenda source, so that its tab opens as an agenda. */
    suspend fun hasAgenda(channel: Channel): Boolean =
        appComponents.database.sourceDao().getSourcesForChannel(channel.id, channel.category).any { it.rawType == "agenda" }

    /** The context a layout tab opens in, resolved against [parent]; null when none can be resolved. */
    suspend fun resolveTabContext(tab: TabJson, parent: ServiceContext): ServiceContext? = tab.resolveParent(parent)

    val workState = accountRepository.state.map { it != null }

    /**
     * True while the channels work is queued or running; finished, failed and cancelled states map
     * to false.
     */
    val sessionState =
        appComponents.router.channelsWork.map { it?.state == WorkInfo.State.RUNNING || it?.state == WorkInfo.State.ENQUEUED }

    val feedState =
        appComponents.router.progressVisible.map { it != null }

    /**
     * An empty work list gives 0 here and false in the two mappings below.
     */
    val downloadCount = appComponents.router.workManagerDownloads.map { it.count { it.state == WorkInfo.State.RUNNING } }

    val downloadState = appComponents.router.workManagerDownloads.map { it.any { it.state == WorkInfo.State.RUNNING } }

    /**
     * Counts only queued downloads, not running ones.
     */
    val downloadProgress = appComponents.router.workManagerDownloads.map { it.any { it.state == WorkInfo.State.ENQUEUED } }

    val bannerVisible: LiveData<Boolean> = appComponents.router.activeDialog.map { it != null }

    @JvmField var pendingNavigation: FullRefreshResult? = null

    /** The config's root node: each config the holder publishes gives the nav bar's style and an ActionHandler. */
    val rootNode: LiveData<Any?> = accountRepository.state.map(DownloadStateLambda(this, 0))

    /** The config's refresh results: the first loads the tabs and starts the sync (DownloadStateLambda kind 1). */
    val refreshResult: LiveData<Any?> = appComponents.router.refreshResult.map(DownloadStateLambda(this, 1))

    /** Whether the tabs are valid for the nav bar: two tabs or more, once consent has loaded. */
    val tabsValid: LiveData<Any?> = currentTab.map(DownloadStateLambda(this, 2))

    /** The progress of the one running download (0 for none or several); each running job is watched in [events]. */
    val runningDownloadProgress: LiveData<Any?> = appComponents.router.workManagerDownloads.map(DownloadStateLambda(this, 3))

    /**
     * The content's pull-to-refresh (its binding's refresh listener): reloads the config under [lock] (RefreshCoroutine),
     * off the main thread as [maybeSync]'s sync runs.
     */
    fun refresh() {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) { RefreshCoroutine(this@ContentViewModel)() }
    }

    fun maybeSync() {
        // All three conditions must hold: a pending result, a signed-in user and a network
        // connection. Otherwise nothing happens.
        if (pendingNavigation != null && appComponents.analytics.currentUser() != null && appComponents.context.isOnNetwork) {
            viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
                // Returns silently when the cached config is missing or is not a Config.
                val account = accountRepository.config as? Config ?: return@launch
                refreshDownloads(account)
            }
        }
    }


    /**
     * Tries the "parent" channel first, then the "article" entry, then the parent itself if it is
     * a channel. A lookup or load that yields nothing falls through to the next step, and the
     * result is null when all of them fail.
     */
    private suspend fun TabJson.resolveParent(parent: ServiceContext): ServiceContext? {
        val query = data?.let {
            mapValue("parent", it, true).decode(String::class.java, true)
        }
        if (query != null) {
            val hit = parent.timeWindow.findChannel(query)
            val raw = hit?.raw
            if (raw != null) {
                val repo = ChannelRepository(raw, parent)
                val channel = repo.load()
                if (channel != null) {
                    return channel
                }
            }
        }

        val query2 = data?.let {
            mapValue("article", it, true).decode(String::class.java, true)
        }
        if (query2 != null) {
            val article = parent.timeWindow.articles().firstOrNull { it.id == query2 }
            val raw = article?.raw
            if (raw != null) {
                val query = ArticleQuery(raw, parent)
                query.load()?.let {
                    return it
                }
            }
        }
        if (parent is ChannelContent) {
            return parent
        }
        return null
    }


    private fun buildAdRequest(): LocalizedStrings {
        // Without a config, strings are built from empty payload maps.
        return (accountRepository.config as Config?)?.localizedStrings() ?: LocalizedStrings(
            null,
            parentPayload,
            channelPayload,
            null
        )
    }

    // Failed work whose output carries error code 498
    private suspend fun getFailedWorkInfos(tag: String): List<WorkInfo> {
        return WorkManager.getInstance(appComponents.context)
            .getWorkInfosByTag(tag)
            .await()
            .filter {
                // Work with no ERROR_CODE reads as 0, so it is never included.
                it.state == WorkInfo.State.FAILED && it.outputData.getInt(
                    "ERROR_CODE",
                    0
                ) == 498
            }
    }

    private suspend fun refreshDownloads(account: Config) {
        isLoading.set(true)
        val digest = RootNode(router.createClient(account))
        // The page content is published before the tabs load, so it is there while the loader
        // runs.
        pageState.set(PageContent(digest))
        withContext(Dispatchers.Default) {
            LayoutTabsLoader(account, digest, this@ContentViewModel).load()
        }
        isLoading.set(false)
    }

    companion object {
        /** The strings of the current config, for ResourceStringFunction's lazy values. */
        @JvmStatic
        fun buildAdRequest(model: ContentViewModel): LocalizedStrings = model.buildAdRequest()

        /** [buildAdRequest], as a failed file open reads the strings for its error dialog. */
        @JvmStatic
        fun getStrings(model: ContentViewModel): LocalizedStrings = model.buildAdRequest()
    }
}
