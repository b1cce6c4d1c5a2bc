/*
 * Builds the app's object graph by hand when the process starts, publishes it as appComponent,
 * then runs one-time Time4J timezone setup and tags crash reports. onCreate creates each shared
 * piece once and hands the same instance to many consumers: one context holder, one database, one
 * TaskScheduler, one apiClient and one settingsStore flow into the holders, the repositories,
 * AppGraph and finally ScreenDependencies. The database is a process-wide, lazily created
 * singleton in CoreDatabase.instance, which ShareArticleBroadcastReceiver reaches the same way.
 * Callers must check isAppReady before reading appComponent, because the property is set only near
 * the end of onCreate.
 */
package com.renmetix.androidcore

import android.app.Application
import android.content.IntentFilter
import android.provider.Settings
import app.remoteconfig.RemoteConfigClient as HeaderProvider
import app.core2.MainViewModel as AppGraph
import app.core2.StoreFactory as AppInitializer
import app.analytics.AppController
import app.analytics.DatabaseRepository
import app.cache3.DiskCache
import app.core2.ForegroundTracker
import app.core2.ScreenDependencies
import app.core2.DialogHelper as StoreFactory
import app.core2.resourceDir as resourcesDir
import app.livedata.ContextProviders
import app.timeline.ArticleRepository
import auth.AuthInterceptor
import session.AuthRepository
import app.docs.ImageSourceHolder as BackgroundWorker
import callbacks.ApplicationCallbacks
import com.renmetix.androidcore.engine.database.CoreDatabase
import app.dispatch2.SettingsStore as AssetReader
import app.state.Navigator as EventRelay
import app.user.UserRepository as SettingsStore
import app.dispatch2.TaggedDispatcher
import app.dispatch2.FlowCollector as TaskScheduler
import components.ComponentRegistry
import crash.CrashReporter
import inbox.InboxRepository as CollectionDao
import app.modules.LinkDao as DynamicHolder
import app.modules.CollectionDao as LinkDao
import derived.DerivedInitializer
import app.alert.InAppAlertManager as DataManager
import app.reporting.InfoStore as EnvironmentInfo
import app.request.Z_2
import factories.LazyFactory
import holders.AppHolder
import http.HttpClient
import initializers.RepositoryInitializer
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import keyvalue.KeyValueStore
import app.schedule.ScheduleRepository as LocalStore
import app.schedule.Schedule as LocalStoreFacade
import app.video.VideoPlayer as AppContextProvider
import io.pebbletemplates.pebble.PebbleEngine
import io.pebbletemplates.pebble.loader.StringLoader
import net.time4j.Y_2
import net.time4j.android.spi.AndroidResourceLoader
import net.time4j.b0_2
import net.time4j.e0_2
import ui.await.LookupFactory as ApiClients
import app.auth.LogoutClient as ObservableHolder
import app.profile.ProfileRepository
import registry.ServiceKeys
import registry.ServiceRegistry
import app.events.EventBus as TextRenderer
import app.taxonomy.TaxonomyRepository as AppService
import app.jobs.WorkQueue as TaggedService
import app.platform.AuthSession
import app.storage.DatabaseFactory
import app.channelsource.sync.ChannelSourceSync
import sync.FontLoader
import sync.RequestContext
import app.channelsource.sync.MediaLoader as ResourceStore
import tasks.CrashCore
import app.common.Converter as TaskRunner
import timezone.TimezoneChangeReceiver
import timezone.TimezonePreloader
import timezone.TimezoneSetup
import timezonespi.LoaderHolder
import work.WorkQueue

/**
 * Implements ApplicationCallbacks so that other code can ask, through isAppReady, whether the
 * graph exists yet.
 */
class CoreApplication : Application(), ApplicationCallbacks {

    /**
     * Assigned once, near the end of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why isAppReady tests isInitialized instead of
     * reading it.
     */
    lateinit var appComponent: ScreenDependencies

    @JvmField
    var enabled = true

    /** True once onCreate has built the object graph and published it as appComponent. */
    override val isAppReady: Boolean
        get() = this::appComponent.isInitialized

    /**
     * Each object is built only after everything its constructor takes. appComponent is assigned
     * before configHolder and fontLoader are initialized, so isAppReady is already true during
     * those calls.
     */
    override fun onCreate() {
        super.onCreate()

        // Registered first, before any activity can start, so the tracker sees every activity of
        // the process.
        registerActivityLifecycleCallbacks(ForegroundTracker(this))
        // The wizard screens take their view models from Koin.
        wizardmodel.startWizardKoin()

        val holder = ContextProviders.contextHolder(applicationContext)
        val dispatcher = TaggedDispatcher(holder, 12)
        val appController = AppController(holder)
        val taggedService = TaggedService(holder, 26)
        val linkDao = LinkDao(holder)
        val screenLayout = resources.configuration.screenLayout
        // Settings.Secure.getString can return null. In that case checkNotNull throws
        // IllegalStateException with this message, and startup fails instead of building a session
        // without an id.
        val androidId = checkNotNull(Settings.Secure.getString(contentResolver, "android_id")) {
            "Unable to determine device id"
        }
        // Screen size class large or bigger counts as a tablet
        val authSession = AuthSession(appController, androidId, (screenLayout and 0xf) >= 3)
        val contextProvider = AppContextProvider(this)
        // This single scheduler is shared by both StoreFactory instances, DynamicHolder,
        // ResourceStore, RepositoryInitializer, BackgroundWorker and ScreenDependencies.
        val scheduler = TaskScheduler(4)
        val storeFactory = StoreFactory(scheduler)
        val dynamicHolder = DynamicHolder(scheduler, contextProvider, authSession)
        // Double-checked creation. The unlocked read is the fast path. The second read inside the
        // lock makes a thread that waited on the lock reuse the instance stored by the thread
        // before it instead of creating another.
        val database = CoreDatabase.instance ?: synchronized(CoreDatabase.lock) {
            CoreDatabase.instance ?: DatabaseFactory.createDatabase(this, holder).also {
                CoreDatabase.instance = it
            }
        }
        val settingsStore = SettingsStore(holder, database)
        val secondaryDispatcher = TaggedDispatcher(holder, 13)
        val collectionDao = CollectionDao(applicationContext)
        val holderContext = applicationContext
        val cacheDirectory = cacheDir

        // The AppHolder type is reused below as configHolder with entirely different contents, so
        // its field names don't say what a given instance stores. This one goes to
        // ObservableHolder and AppGraph.
        val appHolder = AppHolder()
        appHolder.source = holderContext
        appHolder.backing = database
        appHolder.target = cacheDirectory
        appHolder.store = settingsStore
        appHolder.settings = taggedService
        appHolder.dispatcher = appController
        appHolder.loader = secondaryDispatcher
        appHolder.extras = linkDao
        appHolder.helper = collectionDao

        val clientBuilder = LazyFactory.newClientBuilder()
        val authInterceptor = AuthInterceptor(authSession)
        // authSession reaches HTTP calls through this interceptor, which is added to the builder
        // that HttpClient is then built from.
        clientBuilder.interceptors().add(authInterceptor)
        val httpClient = HttpClient(clientBuilder)
        val apiBuilder = LazyFactory.createApiBuilder(ServiceRegistry.getDefault())
        apiBuilder.client(httpClient)
        // Bodies (the token and logout requests, the token answer) go through the app's Moshi, as the API client's do.
        apiBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(app.json.JsonFactory.instance()))

        val requestContext = RequestContext()
        requestContext.store = dynamicHolder
        requestContext.dispatcher = dispatcher
        requestContext.controller = appController
        requestContext.api = apiBuilder

        val resourceStore = ResourceStore(scheduler, contextProvider, authSession)
        // requestContext and observableHolder both feed AuthRepository, and AuthRepository feeds
        // ApiClients.create. apiClient therefore sits on the same apiBuilder and httpClient.
        val observableHolder = ObservableHolder(apiBuilder, resourceStore, dispatcher, appController, appHolder)
        val authRepository = AuthRepository(requestContext, observableHolder)
        val headerProvider = HeaderProvider(authSession)
        val apiClient = ApiClients.create(dispatcher, authRepository, headerProvider)
        val workQueue = WorkQueue(3)
        val resourcesDirectory = resourcesDir
        val assetManager = assets
        val fontsDirectory = File(resourcesDirectory, "fonts")
        // The font loader gets the fonts folder under resourcesDir plus the asset manager. It runs
        // on the same WorkQueue that TaskRunner uses below.
        val fontLoader = FontLoader(workQueue, fontsDirectory, assetManager)
        val fontResourcesDirectory = resourcesDir
        getAssets()

        val fontResources = ResourceStore()
        fontResources.directory = fontResourcesDirectory
        fontResources.fontLoader = fontLoader
        fontResources.client = apiClient

        // Android may clear cacheDir when storage runs low, so this file can be absent on any
        // start.
        val remoteConfigFile = File(cacheDir, "remote-config.json")
        val diskCache = DiskCache(applicationContext, remoteConfigFile)
        val assetReader = AssetReader(assets)

        val configHolder = AppHolder()
        configHolder.source = diskCache
        configHolder.backing = assetReader
        configHolder.target = fontResources
        configHolder.store = appController
        configHolder.settings = settingsStore
        configHolder.dispatcher = ServiceRegistry.getDefault().lookup(ServiceKeys.DEFAULT)
        configHolder.loader = ResourceStore(apiClient)
        configHolder.extras = Z_2<app.channel.Config>()

        // channelSync holds configHolder, and both go on to ArticleRepository, AppGraph and
        // ScreenDependencies.
        val channelSync = ChannelSourceSync(0)
        channelSync.controller = appController
        channelSync.database = database
        channelSync.configHolder = configHolder
        channelSync.resources = ResourceStore(apiClient)

        val articleRepository = ArticleRepository(appController, apiClient, database, configHolder, channelSync, settingsStore)
        // A single channel instance is shared. eventRelay holds it, and it is also passed directly
        // to AppGraph and ScreenDependencies, so every holder sees the same channel.
        val eventChannel = Z_2<Any?>()
        val eventRelay = EventRelay()
        eventRelay.channel = eventChannel
        val contentCollections = CollectionDao(appController, apiClient, applicationContext)
        // These lazies are forced with .value and cast right after creation, so the initializers
        // run during onCreate, and a wrong cast throws ClassCastException and stops startup.
        // localStoreFacadeLazy is built from localStoreLazy, and dataManagerLazy from
        // environmentLazy.
        val serviceLazy = LazyFactory.createLazy(AppInitializer(this, 2))

        val syncHolder = DynamicHolder()
        syncHolder.controller = appController
        syncHolder.settings = settingsStore
        syncHolder.resources = ResourceStore(apiClient)

        // Text rendering setup
        val locale = Locale.getDefault()
        // The default locale is captured once here. A later change of Locale.getDefault does not
        // reach this engine.
        val textRenderer = TextRenderer(
            PebbleEngine.Builder().loader(StringLoader()).autoEscaping(false).defaultLocale(locale).build()
        )

        val profileRepository = ProfileRepository(appController, apiClient, database)
        val localStoreLazy = LazyFactory.createLazy(AppInitializer(this, 1))
        val localStoreFacadeLazy = LazyFactory.createLazy(DerivedInitializer(localStoreLazy, 23))
        val environmentLazy = LazyFactory.createLazy(AppInitializer(this, 0))
        val dataManagerLazy = LazyFactory.createLazy(RepositoryInitializer(settingsStore, scheduler, environmentLazy, 11))
        val appService = serviceLazy.value as AppService
        val localStore = localStoreLazy.value as LocalStore
        val environment = environmentLazy.value as EnvironmentInfo
        val dataManager = dataManagerLazy.value as DataManager
        // AppGraph receives most of the shared instances that ScreenDependencies also gets, and is
        // itself passed to DatabaseRepository and ScreenDependencies.
        val appGraph = AppGraph(
            this,
            channelSync,
            articleRepository,
            contentCollections,
            appService,
            apiClient,
            syncHolder,
            settingsStore,
            localStore,
            profileRepository,
            database,
            appController,
            authRepository,
            storeFactory,
            configHolder,
            eventChannel,
            taggedService,
            appHolder,
            environment,
            dataManager,
            collectionDao
        )
        // This repository gets the graph. ShareArticleBroadcastReceiver builds its own with null
        // in that slot.
        val databaseRepository = DatabaseRepository(database, appGraph, applicationContext)
        val appContext = applicationContext
        val taskRunner = TaskRunner(workQueue, 20)
        val assetDispatcher = TaggedDispatcher(assets, 15, applicationContext)
        val appContentResolver = contentResolver
        val appPackageManager = packageManager
        // A second, separate StoreFactory on the same scheduler, handed to ScreenDependencies
        // alongside storeFactory.
        val secondStoreFactory = StoreFactory(scheduler)
        val backgroundWorker = BackgroundWorker(scheduler)
        val sharedAppService = serviceLazy.value as AppService
        val localStoreFacade = localStoreFacadeLazy.value as LocalStoreFacade
        // This assignment is what turns isAppReady true.
        this.appComponent = ScreenDependencies(
            appContext,
            database,
            holder,
            apiClient,
            scheduler,
            storeFactory,
            fontResources,
            taskRunner,
            assetDispatcher,
            textRenderer,
            syncHolder,
            settingsStore,
            dispatcher,
            appController,
            linkDao,
            taggedService,
            authSession,
            headerProvider,
            authRepository,
            dynamicHolder,
            channelSync,
            configHolder,
            articleRepository,
            appGraph,
            eventRelay,
            eventChannel,
            appContentResolver,
            appPackageManager,
            secondStoreFactory,
            backgroundWorker,
            databaseRepository,
            sharedAppService,
            contextProvider,
            profileRepository,
            localStoreFacade,
            secondaryDispatcher
        )

        configHolder.initialize()
        fontLoader.initialize()

        // Time4J setup: resource loader, timezone change receiver and preloading
        val initializedFlag = TimezoneSetup.initialized
        val preloader = TimezonePreloader()
        System.nanoTime()
        // getAndSet(true) runs the loader setup once per process: the first caller sees false and
        // does it, and later callers see true and skip it. The property is set before
        // LoaderHolder.loader is read and cast, and a loader of another type would make the cast
        // throw.
        if (!TimezoneSetup.initialized.getAndSet(true)) {
            System.setProperty("net.time4j.base.ResourceLoader", "net.time4j.android.spi.AndroidResourceLoader")
            val loader = LoaderHolder.loader as AndroidResourceLoader
            loader.init(this, null)
        }
        val context = applicationContext
        // A separate once-only flag keeps the timezone receiver from being registered twice in the
        // same process. A null context skips registration without setting the flag.
        if (context != null && !TimezoneSetup.receiverRegistered.getAndSet(true)) {
            System.setProperty("net.time4j.allow.system.tz.override", "true")
            context.registerReceiver(
                TimezoneChangeReceiver(),
                IntentFilter("android.intent.action.TIMEZONE_CHANGED")
            )
        }
        val date = Y_2.T(2021, 3, 27, true)
        val zone = b0_2.A
        Objects.toString(e0_2(date, zone).o)
        // Preloading runs on a new thread so onCreate does not wait for it. Nothing joins this
        // thread.
        Executors.defaultThreadFactory().newThread(preloader).start()
        System.nanoTime()

        // Tag crash reports with the build type; the failure is rethrown only in debuggable builds
        val crashReporter = ComponentRegistry.getInstance().get(CrashReporter::class.java) as CrashReporter?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val crashCore = crashReporter.core.controller as CrashCore
        // If the reporter component is missing, the line above throws NullPointerException and
        // startup fails. The casts here throw ClassCastException, which this catch does not
        // handle.
        try {
            (crashCore.metadata.customKeys as KeyValueStore).setKey("buildType", "release")
        } catch (ex: IllegalArgumentException) {
            val crashContext = crashCore.context
            // flags and 2 tests ApplicationInfo.FLAG_DEBUGGABLE: flags containing 0x2 rethrow,
            // while flags without it, or a null context, swallow the exception.
            if (crashContext != null && (crashContext.applicationInfo.flags and 2) != 0) {
                throw ex
            }
        }
    }
}
