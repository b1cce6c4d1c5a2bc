package app.core2

import app.alert.AlertParams
import app.alert.InAppAlertManager
import app.analytics.AppController as AnalyticsDao
import app.analytics.DatabaseRepository as AnalyticsSync
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.user.UserRepository
import app.core2.DialogHelper as ToolbarState
import app.coroutines.DialogClickHandler
import app.timeline.ArticleRepository as ChannelRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.engine.analytics.InboxUpdate
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import app.analytics.ContentType
import app.analytics.InboxUploader
import app.channelsource.sync.ChannelSourceSync as ChannelCache
import data.ProfileServices
import inbox.InboxRepository
import app.modules.LinkDao as SyncRepository
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.json.MapValueReader
import json.MapValues
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import localization.LocalizedStrings
import localization.StringKey
import app.sync2.ConversationSyncManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.reporting.InfoStore as OutboxCache
import app.reporting.AppInfoReporter
import app.obvavex.ObvaVexMode
import app.channel.Config as ProfileState
import app.profile.PreferenceKey
import app.settings.setPreferenceAndPrepareSync
import core.LaunchState
import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import app.profile.ProfileRepository
import app.jobs.WorkQueue as PushManager
import remoteconfig.Checksums
import app.remoteconfig.ConditionEvaluator
import app.remoteconfig.ValueLookup as Preferences
import remoteconfig.WebConfig
import app.remoteconfig.FullRefreshResult
import app.schedule.ScheduleRepository
import app.schedule.ScheduleSync as ScheduleSyncer
import sources.ChannelSourceSyncHelper
import session.AuthRepository as AuthManager
import holders.AppHolder as ProfileHolder
import app.taxonomy.TaxonomyRepository
import app.taxonomy.TaxonomyCacheRefresher
import util.setValueOrPost
import widgets.NewsWidget
import widgets.ScheduleWidget
import wizard.WizardContext
import wizards.Wizard
import wizards.WizardHolder

class MainViewModel(
    application: Application,
    val cache: ChannelCache,
    val channelRepository: ChannelRepository,
    val inboxRepository: InboxRepository,
    val taxonomyRepository: TaxonomyRepository,
    val preferences: Preferences,
    val syncRepository: SyncRepository,
    val authStore: UserRepository,
    val scheduleRepository: ScheduleRepository,
    val profileRepository: ProfileRepository,
    val database: CoreDatabase,
    @JvmField
    val analyticsDao: AnalyticsDao,
    val authManager: AuthManager,
    val toolbarState: ToolbarState,
    val profileHolder: ProfileHolder,
    eventLiveData: MutableLiveData<Any?>,
    val pushManager: PushManager,
    val sessionHolder: ProfileHolder,
    val outboxCache: OutboxCache,
    val inAppAlerts: InAppAlertManager,
    val notificationRepository: InboxRepository
) : AndroidViewModel(application) {

    var pendingId: Long? = null
    var refreshActive = false
    var needsReauth = false
    var lastRefreshDate: Date? = null
    var currentCollection: ProfileCollection? = null
    var notificationsEnabled = false
    var currentIntent: Intent? = null
    var initialized = false
    lateinit var refreshJob: CompletableJob

    val analyticsSync: AnalyticsSync = AnalyticsSync(database, this, appContext())
    @JvmField
    val appLifecycle = ObservableBoolean(false)

    val loadingLiveData = MutableLiveData<Any?>()
    val progressVisible = MutableLiveData<Boolean>()

    /** [progressVisible], as the article detail reads whether the progress indicator shows. */
    @JvmField
    val visible: MutableLiveData<Boolean> = progressVisible

    /** [appLifecycle], as the article detail reads whether the app is loading. */
    @JvmField
    val loading: ObservableBoolean = appLifecycle
    val channelsLiveData = MutableLiveData<WebConfig?>()

    // Callbacks waiting for the result of the login screen
    val pendingActions = ArrayList<(Boolean) -> Unit>()

    val consentLoaded = MutableLiveData<Boolean>(false)

    val scheduleSyncer: ScheduleSyncer by lazy { ServiceProvider(this, 3).invoke() as ScheduleSyncer }
    val linkOpener: LinkOpener by lazy { LinkOpener(appContext()) }
    val subscriptionStore: SubscriptionStore by lazy { SubscriptionStore(preferences) }
    val feedSyncer: ChannelSourceSyncHelper by lazy { ChannelSourceSyncHelper(appContext()) }
    // Building the sync manager turns notificationsEnabled on (ServiceProvider kind 0): from then on the content screen
    // reconnects the notifications socket on resume and closes it on pause.
    val conversationSyncManager: ConversationSyncManager by lazy { ServiceProvider(this, 0).invoke() as ConversationSyncManager }
    val syncEngine: SyncEngine by lazy { SyncEngine(this) }
    val cooldownTimer: CooldownTimer by lazy { CooldownTimer() }
    val wizardLauncher: WizardLauncher by lazy { WizardLauncher(appContext()) }

    /**
     * The taxonomy's cache refresher, over taxonomy.json of the cache folder that [taxonomyRepository] reads
     * (ServiceProvider kind 4).
     */
    val taxonomyRefresher: TaxonomyCacheRefresher by lazy { ServiceProvider(this, 4).invoke() as TaxonomyCacheRefresher }

    /**
     * The app info report to the server (`outbox.mpl`), whose answer it keeps in [outboxCache] (ServiceProvider kind 2,
     * with the platform parameters of the app's components).
     */
    val appInfoReporter: AppInfoReporter by lazy { ServiceProvider(this, 2).invoke() as AppInfoReporter }

    @JvmField
    val webViewUrls = MutableLiveData<Map<String, String>>()

    /**
     * The url params waiting for plugin pages that are already open, by the plugin's uniqueIdentifier: the page of
     * that plugin (its PluginBridge) reloads with them and takes its entry out.
     */
    @JvmField
    val pluginUrlParams = MutableLiveData<Map<String, Map<String, String>>>()

    /** True while someone is signed in (the auth repository's state), as the plugin screens watch it. */
    @JvmField
    val authState: LiveData<Boolean> = authManager.getAuthState()
    val navigationEvent = MutableLiveData<Any?>()
    val profileObserver = Observer<ProfileState?> { updateProfileState() }
    val activeDialog = MutableLiveData<Any?>(null)
    val startupDone = Mutex(false)
    var refreshPending = false

    fun appContext(): Context {
        return getApplication<CoreApplication>().applicationContext
    }

    /** [appContext], as the notifications permission dialog's click handler reads it. */
    fun getAppContext(): Context = appContext()

    fun getCurrentProfile(): ProfileState? = profileHolder.profile.value

    /** The app's texts in the current language (from the remote config once it is loaded). */
    fun localizer(): LocalizedStrings = appContext().components.getStrings()

    suspend fun refreshLoginState() {
        if (authManager.isLoggedIn() || !needsReauth) {
            return
        }
        toolbarState.show(2131231491)
        val loggedIn = suspendCoroutine<Boolean> { continuation ->
            pendingActions.add { result: Boolean -> continuation.resume(result) }
        }
        if (!loggedIn) {
            return
        }
        toolbarState.clearBackStack()
        toolbarState.show(2131231039)
        if (!startupDone.isLocked) {
            return
        }
        startupDone.unlock()
        val previousJob = refreshJob
        runCatching { startRefreshJob() }
        previousJob.cancelAndJoin()
    }

    suspend fun syncChannels() {
        val list = database.channelDao().getAll()
        channelRepository.updateChannels(list)
    }

    suspend fun loadBootstrapData() {
        val profile = getCurrentProfile()
        if (profile == null || !profile.getChannelSourceSettings().isEnabled()) {
            return
        }
        feedSyncer.syncSources()
        feedSyncer.syncContent()
    }

    suspend fun loadObvaVexChannels() {
        if (!authManager.isLoggedIn()) return
        val profile = getCurrentProfile() ?: return
        val obvaVex = profile.getObvaVexSettings()

        val channels = database.channelDao().getAll()
        val obvaVexChannels = channels.filter { it.contentType == ContentType.PEOPLE_FINDER }

        val result = obvaVexChannels.mapNotNull { channel ->
            obvaVex.loadProfileCollection(database, channel)?.let { Pair(channel, it) }
        }

        if (result.isNotEmpty()) {
            for ((channel, collection) in result) {
                profileRepository.updateChannelProfiles(collection.id, channel)
            }
        }

        if (obvaVex.isAvailabilityStatusEnabled() && obvaVex.mode == ObvaVexMode.CLASSIC) {
            if (currentCollection == null) {
                currentCollection = database.profileCollectionDao().getAvailabilityCollection()
            }
            currentCollection?.let {
                profileRepository.updateChannelProfiles(it.id, null)
            }
        }

        if (!obvaVex.isBirthdaysEnabled()) return
        val repository = profileRepository
        val birthdays = database.profileCollectionDao().getBirthdayCollection()
        val currentProfile = getCurrentProfile()
        val filters = if (currentProfile != null) {
            val settings = currentProfile.getObvaVexSettings()
            if (currentProfile.conditions.value != null) {
                settings.buildSearchFilters(
                    currentProfile,
                    ConditionEvaluator(currentProfile, authManager::isLoggedIn, authStore),
                    null
                )
            } else {
                null
            }
        } else {
            null
        }
        repository.updateCollection(birthdays, LinkedHashMap<String, Any?>(filters ?: emptyMap<String, Any?>()))
    }

    suspend fun syncLanguage() {
        val user = authStore.getUser().value
        if (user != null) {
            val profile = getCurrentProfile()
            if (profile != null) {
                val language = profile.getLanguage()
                val key = PreferenceKey.LANGUAGE
                if (language != user.getProfileString(key)) {
                    user.setPreferenceAndPrepareSync(database, key.getKey(), language)
                    authStore.refresh()
                }
            }
        }
    }

    /**
     * The current config's refresh result, for each config the holder publishes: the checksum of the remote config,
     * the checksum of its conditions as evaluated now (as for the start page's WebConfig) and the language; null
     * without a config. The content screen loads its tabs on it.
     */
    val refreshResult: LiveData<FullRefreshResult?> = profileHolder.profile.map { fullRefreshResult(it) }

    /** The refresh result of [config] ([refreshResult]). */
    fun fullRefreshResult(config: ProfileState?): FullRefreshResult? {
        if (config == null) return null
        val evaluator = ConditionEvaluator(config, authManager::isLoggedIn, authStore)
        val results = (config.conditions.value as Map<String, Any?>?)?.toSortedMap()
            ?.map { (key, value) -> Pair(key, evaluator.evaluate(MapValueReader(value))) }
            ?.toMap()
        return FullRefreshResult(Checksums.compute(config.data.toString()), Checksums.compute(results.toString()), config.getLanguage())
    }

    fun updateProfileState() {
        val profile = profileHolder.config
        if (profile?.startPageUrl != null) {
            val pageUrl = profile?.startPageUrl
            val conditionsHash = profile?.let {
                val evaluator = ConditionEvaluator(it, authManager::isLoggedIn, authStore)
                val results = (it.conditions.value as Map<String, Any?>?)?.toSortedMap()
                    ?.map { (key, value) -> Pair(key, evaluator.evaluate(MapValueReader(value))) }
                    ?.toMap()
                Checksums.compute(results.toString())
            }
            val language = profileHolder.config?.getLanguage() ?: Locale.getDefault().language
            val webConfig = WebConfig(pageUrl, conditionsHash, language)
            appLifecycle.set(false)
            channelsLiveData.setValueOrPost(webConfig)
            consentLoaded.setValueOrPost(false)
        } else {
            channelsLiveData.setValueOrPost(null)
            consentLoaded.setValueOrPost(true)
        }
    }

    suspend fun refreshWidgets() {
        val newsWidgetIds = GlanceAppWidgetManager(appContext()).getGlanceIds(NewsWidget::class.java)
        val scheduleWidgetIds = GlanceAppWidgetManager(appContext()).getGlanceIds(ScheduleWidget::class.java)
        for (glanceId in newsWidgetIds + scheduleWidgetIds) {
            updateAppWidgetState(appContext(), glanceId, ReadinessSuspendLambda(2, null) as suspend (MutablePreferences) -> Unit)
        }
        NewsWidget().updateAll(appContext())
        ScheduleWidget().updateAll(appContext())
    }

    suspend fun onNewIntentAsync(intent: Intent) {
        currentIntent = intent
        pendingActions.clear()
        appLifecycle.set(true)
        ensureLoggedIn()
        try {
            withContext(Dispatchers.IO) {
                syncChannels()
                syncLanguage()
            }
            startRefreshJob()
            appLifecycle.set(false)
            if (pushManager.getPendingPush() != null) {
                requestNotificationPermission()
            }
            withContext(Dispatchers.IO) {
                uploadAnalyticsEvents()
                refreshWidgets()
            }
        } catch (e: Throwable) {
            appLifecycle.set(false)
        }
    }

    suspend fun uploadAnalyticsEvents() {
        val events = database.analyticsEventDao().getEvents(50)
        if (events.isEmpty()) return

        val user = authStore.getCurrentUser()
        val platform = "Android ${Build.VERSION.RELEASE}"
        val model = Build.MODEL
        val checksum = user?.getProfileChecksum() ?: ""
        val jsonArrayStr = """
  {
    "cdate": ${System.currentTimeMillis()},
    "tz": ${TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1},
    "msgs": [${events.joinToString(",\n") { it.jsonValue }.prependIndent("    ").trim()}]
  }
  """.trimIndent()

        val inboxUpdate = InboxUpdate(
            platform,
            model,
            checksum,
            jsonArrayStr
        )
        try {
            InboxUploader(inboxRepository, inboxUpdate).upload()
            database.analyticsEventDao().delete(events)
            uploadAnalyticsEvents()
        } catch (e: Throwable) {
        }
    }

    override fun onCleared() {
        if (::refreshJob.isInitialized) {
            refreshJob.cancel()
        }
        getApplication<Application>().unregisterComponentCallbacks(configurationCallbacks)
    }

    suspend fun ensureLoggedIn() {
        if (!needsReauth) {
            return
        }
        val loggedIn = suspendCoroutine<Boolean> { continuation ->
            pendingActions.add { result: Boolean -> continuation.resume(result) }
        }
        if (loggedIn) {
            toolbarState.show(2131231295)
        }
    }

    fun registerFcmToken() {
        try {
            val messaging = FirebaseMessaging.getInstance()
            messaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    pushManager.registerToken(task.result)
                    subscribeTokenJob(task.result)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /** Intents CoreActivity receives while no deep-link handler waits: each is handled in turn by onNewIntent. */
    val newIntents = Channel<Intent>(Channel.UNLIMITED).also { channel ->
        viewModelScope.launch { for (queued in channel) onNewIntent(queued) }
    }

    fun onNewIntent(intent: Intent) {
        if (intent.hasExtra("pushNotificationTag")) {
            val payload = intent.getParcelableExtra<RemoteMessage>("pushNotificationPayload")
            if (payload != null) {
                viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                    inboxRepository.onPushReceived(payload)
                }
            }

            val tag = intent.getStringExtra("pushNotificationTag")
            when (tag) {
                "default" -> {
                    val payload = intent.getParcelableExtra<RemoteMessage>("pushNotificationPayload")
                    val data = payload?.data
                    val url = data?.get("url")
                    if (url != null) {
                        openUrl(url)
                    }
                }
                "chat" -> {
                    val conversationId = intent.getStringExtra("CONVERSATION_ID")
                    if (conversationId != null) {
                        linkOpener.openConversation(conversationId)
                    }
                }
                "notificationcenter" -> {
                    val contentUrl = intent.getStringExtra("contentNotificationUrl")
                    val externalId = intent.getLongExtra("externalNotificationId", -1L)

                    if (externalId > -1L) {
                        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                            inboxRepository.markAsRead(externalId)
                        }
                    }

                    if (contentUrl != null) {
                        openUrl(contentUrl)
                    } else {
                        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO + SupervisorJob()) {
                            inboxRepository.refresh()
                        }
                    }
                }
            }
        } else {
            if (intent.scheme != null) {
                val coreScheme = Dependencies.schemes[0]!!
                val intentScheme = intent.scheme!!
                if (coreScheme.contains(intentScheme)) {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        val uri = Uri.parse(dataString)
                        if (uri != null && uri.isHierarchical) {
                            val url = uri.getQueryParameter("url")
                            val parsedUrl = url?.toHttpUrlOrNull()
                            if (parsedUrl != null) {
                                val webviewId = uri.getQueryParameter("webview_id")
                                if (webviewId != null) {
                                    val current = webViewUrls.value
                                    val updated = current?.toMutableMap() ?: LinkedHashMap()
                                    updated[webviewId] = parsedUrl.toString()
                                    webViewUrls.setValueOrPost(updated)
                                }
                            }
                        }
                    }
                    return
                }
            }
            if (intent.action == "android.intent.action.VIEW" && intent.scheme == "https") {
                val dataString = intent.dataString
                if (dataString != null) {
                    openUrl(dataString)
                } else {
                    intent.data.toString()
                }
            }
        }
    }

    fun openUrl(url: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO + SupervisorJob()) {
            linkOpener.open(url)
        }
    }

    fun hideProgress() {
        progressVisible.setValueOrPost(false)
    }

    suspend fun startRefreshJob() {
        refreshJob = SupervisorJob()
        withContext(viewModelScope.coroutineContext + Dispatchers.IO + refreshJob) {
            loadBootstrapData()
            loadObvaVexChannels()
            startScheduleSync()
            refreshTaxonomy()
            reportAppInfo()
        }
    }

    /** Reports the app's version and device to the server beside the refreshes; a failure keeps the stored outbox. */
    suspend fun reportAppInfo() {
        try {
            appInfoReporter.report()
        } catch (e: Throwable) {
        }
    }

    /** Refreshes the taxonomy cache beside the schedule's ([startScheduleSync]); a failure leaves the cache as it is. */
    suspend fun refreshTaxonomy() {
        try {
            taxonomyRefresher.refresh()
        } catch (e: Throwable) {
        }
    }

    suspend fun logout() {
        if (startupDone.isLocked) {
            refreshJob.cancel()
        }
        val settingsData = getCurrentProfile()?.getSettings()?.getConfig()
        val requiresLogoutRequest = settingsData?.let {
            MapValues.find("requiresLogoutRequest", it, true) as Boolean?
        } ?: true
        authManager.logout(requiresLogoutRequest)
        if (!requiresLogoutRequest) {
            currentCollection = null
        }
        if (!needsReauth) {
            toolbarState.show(2131230781)
        } else {
            delay(200)
            toolbarState.show(2131231297)
            profileHolder.config = null
            profileHolder.profile.value = null
        }
        if (requiresLogoutRequest) {
            currentCollection = null
        }
        ensureLoggedIn()
        appLifecycle.set(true)
        runCatching { startRefreshJob() }
        appLifecycle.set(false)
    }

    fun loadWizard(wizardType: String?) {
        val profile = getCurrentProfile()
        var wizard: Wizard? = null
        if (profile != null) {
            val container = Dependencies.get(appContext())
            val evaluator = ConditionEvaluator(profile, container.authManager::isLoggedIn, container.authStore)
            val wizardContext = WizardContext(ProfileServices(container, profile, evaluator))
            wizard = Wizard.fromConfig(wizardType, wizardContext)
        }
        if (wizard != null &&
            wizard.context.getConditionEvaluator().evaluate(MapValues.get("condition", wizard.data, true))
        ) {
            if (wizard.steps.any { it.isAvailable() }) {
                WizardHolder.current = wizard
                toolbarState.show(2131231805)
            }
        }
    }

    suspend fun login(accountId: String) {
        if (authManager.isLoggedIn()) {
            return
        }
        authManager.login(accountId)
        if (!authManager.isLoggedIn()) {
            return
        }
        toolbarState.clearBackStack()
        toolbarState.show(2131231039)
        pushManager.setPendingPush(null)
        if (startupDone.isLocked) {
            refreshJob.cancel()
        }
        runCatching { startRefreshJob() }
    }

    suspend fun startScheduleSync() {
        val settings = getCurrentProfile()?.getSettings()
        if (settings != null) {
            val enableSchedule = settings.getConfig()?.let {
                MapValues.find("enableSchedule", it, true) as Boolean?
            } ?: true
            if (!enableSchedule) {
                return
            }
        }
        try {
            scheduleSyncer.sync()
        } catch (e: Throwable) {
        }
    }

    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(appContext(), Manifest.permission.POST_NOTIFICATIONS) == 0) {
                registerFcmToken()
            } else if (!analyticsDao.getPreferencesOrDefault().requestedNotificationsPermission) {
                val container = Dependencies.get(appContext())
                val strings = Dependencies.get(appContext()).localizer()
                val title = strings.getText(StringKey.NOTIFICATION_CENTER_TITLE)
                val message = strings.getText(StringKey.NOTIFICATION_REQUEST_PERMISSION_RATIONALE)
                val okText = strings.getText(StringKey.OK)
                val cancelText = strings.getText(StringKey.CANCEL)
                val alertParams = AlertParams(title, message, okText, cancelText)
                // Its buttons: OK asks the system for the permission, whose grant registers the token; Cancel
                // records that it was asked.
                container.toolbarState.showDialog(alertParams, DialogClickHandler(this, 3))
            }
        } else {
            registerFcmToken()
        }
    }

    /**
     * Whether the screen now shown was opened ready (its context's ready flag, as when it is opened from the
     * settings): the screens set it through [show] and [hide] (or [onReady] and [onNotReady]) as they open.
     */
    @JvmField
    val settings = MutableLiveData<Boolean>(false)

    fun show() = settings.setValueOrPost(true)

    fun hide() = settings.setValueOrPost(false)

    fun onReady() = show()

    fun onNotReady() = hide()

    /** [show], as the messenger screen expands the navigation bar. */
    fun expand() = show()

    /** [hide], as the messenger screen collapses the navigation bar. */
    fun collapse() = hide()

    /** [settings] (the messenger's navigation bar shown expanded), as a conversation list that is not embedded follows it. */
    @JvmField
    val badgeCount: MutableLiveData<Boolean> = settings

    /** The progress indicator's state, as the screens that end a load clear it. */
    val loadingState: MutableLiveData<Boolean>
        get() = progressVisible

    /** Reloads the signed-in user from its store, after a screen changed it. */
    fun refresh() = authStore.refresh()

    /** [refresh], as the comments screen refreshes the signed-in user when it starts. */
    fun start() = refresh()

    /**
     * Reloads the signed-in user from its store ([refresh]), as the settings screen reloads its accounts when it opens
     * and whenever it pauses, before it compares the user's preferences checksum.
     */
    fun reload() = refresh()

    /**
     * Whether the app shows in night mode, by which the config's images are picked (their dark variant); kept up to
     * date with the application's configuration. [accountId] and [variant] are the same flag under the names the top
     * bars and the conversation rows read it by.
     */
    @JvmField
    var current = isNightMode(application.resources.configuration)

    @JvmField
    var accountId = current

    @JvmField
    var variant = current

    private val configurationCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            current = isNightMode(newConfig)
            accountId = current
            variant = current
        }

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {
        }
    }.also { application.registerComponentCallbacks(it) }

    private fun isNightMode(configuration: Configuration) =
        (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * The channels work as it changes: the periodic refresh of the channels' articles (unique work
     * ARTICLE_WIDGETS_REFRESH, the only work of the app that syncs channels); null while none is scheduled.
     */
    val channelsWork: LiveData<WorkInfo?> by lazy {
        WorkManager.getInstance(appContext()).getWorkInfosForUniqueWorkLiveData("ARTICLE_WIDGETS_REFRESH").map { it.firstOrNull() }
    }

    /** The download works (tagged WORK_DOWNLOADS) as they change; the content screen shows their progress. */
    @Suppress("UNCHECKED_CAST")
    val workManagerDownloads: LiveData<List<WorkInfo>> by lazy { ServiceProvider(this, 7).invoke() as LiveData<List<WorkInfo>> }

    /**
     * Where the start stands: waiting for the first config while none is loaded, waiting for sign-in while one is
     * needed ([needsReauth]) and nobody is signed in, else ready.
     */
    val screenState: LaunchState
        get() = when {
            profileHolder.profile.value == null -> LaunchState.WAITING_FOR_CONFIGURATION
            needsReauth && !authManager.isLoggedIn() -> LaunchState.WAITING_FOR_LOGIN
            else -> LaunchState.READY
        }

    /** The stored push token, as the activity compares a new token with it. */
    @JvmField
    val pushToken = pushManager.pushToken

    /** Held while the start-up check refreshes the signed-in user. */
    val loginActive = Mutex()

    /** The signed-in user's store that the start-up check refreshes. */
    val tokenStore = lazy { authStore }

    /** Runs [block] in this view model's scope; the jobs of this package start through it. */
    /** Connects the messenger's notifications socket again ([SessionRefresher]), as the content screen does on start. */
    suspend fun refreshNotificationsConnection() = SessionRefresher(this)()

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    fun showProgress() {
        progressVisible.setValueOrPost(true)
    }

    companion object {
        /** Refreshes the session on the app-disabled start: the app's config is loaded again ([ProfileHolder.loadConfig]). */
        @JvmStatic
        suspend fun refreshSession(model: MainViewModel) {
            model.profileHolder.loadConfig()
        }
    }
}
