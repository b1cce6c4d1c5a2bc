package app.channel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.DatabaseRepository
import app.channel.Config
import app.navigation2.ActionHandler
import app.core2.DialogHelper
import app.core2.MainViewModel
import app.user.UserRepository
import app.dispatch2.FlowCollector
import app.remoteconfig.ConditionEvaluator
import app.schedule.Schedule
import taxonomy.TaxonomyIndex
import app.timeline.ArticleRepository
import app.user.UserProfile
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.CoreDatabase
import localization.LocalizedStrings

/**
 * Contexts form a chain through parent. Every dependency getter resolves through the root, so a
 * child context shares the root's services and config.
 */
abstract class ServiceContext(val parent: ServiceContext?) {
    var ready: Boolean = false
    @get:JvmName("rootContext") val rootContext: RootNode get() = getRootContext()

    open fun getFallbackSource(): LiveData<*>? {
        return null
    }

    open fun getDefaultSource(): LiveData<*>? {
        return null
    }

    // The title a context shows; contexts without one have none.
    open val title: String?
        get() = null

    open fun getAccountLabel(): String? {
        return null
    }

    open fun supportsRemote(): Boolean {
        return false
    }

    open fun toParcelable(): ContextParcelable? {
        return null
    }

    fun getSyncClient(): ConditionEvaluator {
        return getRootContext().source.syncClient
    }

    fun createScope(): ActionHandler {
        return ActionHandler(getRootContext())
    }

    fun getSession(): DialogHelper {
        return getRootContext().source.dependencies.outer
    }

    fun getScheduler(): FlowCollector {
        return getRootContext().source.dependencies.sessionOwner
    }

    fun getImageCache(): DatabaseRepository {
        return getRootContext().source.dependencies.sharedUi
    }

    fun getDatabase(): CoreDatabase {
        return getRootContext().source.dependencies.database
    }

    fun getAccounts(): MainViewModel {
        return getRootContext().source.dependencies.router
    }

    fun getUserManager(): UserRepository {
        return getRootContext().source.dependencies.settings
    }

    fun getCurrentUser(): UserProfile? {
        // Null whenever the user LiveData holds no value.
        return getUserManager().currentUserFlow().value
    }

    fun loadCachedList(): TaxonomyIndex? {
        return getRootContext().source.dependencies.taxonomyRepository.loadOfflineList()
    }

    fun getAppConfig(): ArticleRepository {
        return getRootContext().source.dependencies.scheduler
    }

    fun getAnalytics(): Schedule {
        return getRootContext().source.dependencies.schedule
    }

    /**
     * This single root config supplies both the event window offsets and the localized strings.
     */
    fun getTimeWindow(): Config {
        return getRootContext().source.config
    }

    fun getUserPolicy(): LocalizedStrings {
        return getTimeWindow().strings
    }

    // The outermost context in the parent chain is the root.
    fun getRootContext(): RootNode {
        // The walk runs on every call. A context without a parent must be a RootNode, or the cast
        // throws ClassCastException.
        return parent?.getRootContext() ?: (this as RootNode)
    }

    open fun isSameContext(other: ServiceContext?): Boolean {
        // Identity equality unless a subclass overrides it.
        return this == other
    }

    fun getCurrentUserFlow(): MutableLiveData<UserProfile> {
        return getUserManager().currentUserFlow()
    }

    // The dependency getters above as the properties (and functions) that callers read them as;
    // each hands on to its getter.
    @get:JvmName("databaseValue") val database: CoreDatabase get() = getDatabase()

    fun database(): CoreDatabase = getDatabase()

    @get:JvmName("dialogSession") val session: DialogHelper get() = getSession()

    @get:JvmName("userManager") val userManager: UserRepository get() = getUserManager()

    @get:JvmName("analytics") val analytics: Schedule get() = getAnalytics()

    @get:JvmName("currentUserOrNull") val currentUser: UserProfile? get() = getCurrentUser()

    fun currentUser(): UserProfile? = getCurrentUser()

    /** The user whose forms a form cell dismisses (its dismissed forms are kept in the profile); null when none. */
    fun activeForm(): UserProfile? = getCurrentUser()

    @get:JvmName("appConfig") val appConfig: ArticleRepository get() = getAppConfig()

    @get:JvmName("timeWindow") val timeWindow: Config get() = getTimeWindow()

    @get:JvmName("syncClient") val syncClient: ConditionEvaluator get() = getSyncClient()

    @get:JvmName("accounts") val accounts: MainViewModel get() = getAccounts()

    @get:JvmName("userPolicy") val userPolicy: LocalizedStrings get() = getUserPolicy()

    // The getters above under the other names that callers use.
    fun getComponents(): RootNode = getRootContext()

    fun getAppContext(): RootNode = getRootContext()

    fun getStrings(): LocalizedStrings = getUserPolicy()

    fun getStorage(): CoreDatabase = getDatabase()

    fun getDatabaseRepository(): DatabaseRepository = getImageCache()

    fun getSyncManager(): MainViewModel = getAccounts()

    fun getRootNode(): RootNode = getRootContext()

    fun getScreenScope(): RootNode = getRootContext()

    fun getEngine(): RootNode = getRootContext()

    fun getDependencies(): RootNode = getRootContext()

    fun dependencies(): RootNode = getRootContext()

    fun session(): RootNode = getRootContext()

    fun strings(): LocalizedStrings = getUserPolicy()

    fun texts(): LocalizedStrings = getUserPolicy()

    fun getLocalization(): LocalizedStrings = getUserPolicy()

    fun getLocalizer(): LocalizedStrings = getUserPolicy()

    fun getDialogHelper(): DialogHelper = getSession()

    fun getConditions(): ConditionEvaluator = getSyncClient()

    // The remote config the root was built for.
    fun getRemoteConfig(): Config = getTimeWindow()

    fun getConfig(): Config = getTimeWindow()

    fun getEnvironment(): Config = getTimeWindow()

    fun rootNode(): RootNode = getRootContext()

    fun getRoot(): RootNode = getRootContext()

    @get:JvmName("services") val services: RootNode get() = getRootContext()

    fun localization(): LocalizedStrings = getUserPolicy()

    @get:JvmName("localizationStrings") val localization: LocalizedStrings get() = getUserPolicy()

    @get:JvmName("localizer") val localizer: LocalizedStrings get() = getUserPolicy()

    fun localizedStrings(): LocalizedStrings = getUserPolicy()

    @get:JvmName("preferenceDatabase") val preferenceDatabase: CoreDatabase get() = getDatabase()

    @get:JvmName("databaseRepository") val databaseRepository: DatabaseRepository get() = getImageCache()

    // The settings items read the context under these names: its selectors (the config, which
    // holds them), its key for a destination's arguments (its parcel), its navigator, and the
    // flag that it was opened from settings (ready, which its parcel and child contexts carry).
    fun selectors(): Config = getTimeWindow()

    fun destinationKey(): ContextParcelable? = toParcelable()

    fun navigator(): ActionHandler = createScope()

    // The account model's sync engine, and the dialogs (the session's dialog helper), as the
    // settings tables read them.
    val syncEngine get() = getAccounts().syncEngine

    val appServices: DialogHelper get() = getSession()

    /** The app-wide scope of this context: the root of its tree, whose engine holds the app environment. */
    fun appScope(): ServiceContext = getRootContext()

    /** The remote config this context reads its settings and styles from. */
    fun config(): Config = getTimeWindow()

    var fromSettings: Boolean
        get() = ready
        set(value) { ready = value }
}
