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
abstract class ServiceContext(@JvmField val parent: ServiceContext?) : ServiceContextBase() {
    @JvmField
    var ready: Boolean = false

    /** The parent context (null for the root), for the Java callers that walk the chain. */
    fun getParent(): ServiceContext? = parent

    /** Sets [ready], as a context restored from its parcelable takes the saved flag. */
    fun setReady(value: Boolean) {
        ready = value
    }

    open fun getFallbackSource(): LiveData<*>? {
        return null
    }

    open fun getDefaultSource(): LiveData<*>? {
        return null
    }

    /** The live text of the context's badge (the unread count of its page, as its menu entry shows it); null for none. */
    open fun getLiveData(): app.request.T_2<*>? = null

    /** The live picture address of the context (a profile's picture, as its page shows it); null for a context without one. */
    open fun getPictureEvents(): app.request.T_2<*>? = null

    /** Whether the context's page is shown over a backdrop (a page of its own above the one that opened it). */
    open fun getHasBackdrop(): Boolean = false

    // The title a context shows; contexts without one have none.
    open val title: String?
        get() = getPageHeader()

    /** The header of the context's page, its title (the nodes that have one give it); null for none. */
    open fun getPageHeader(): String? = null

    /** The title, as the callers that read it as a function name it. */
    fun title(): String? = title

    open fun getAccountLabel(): String? {
        return null
    }

    open fun supportsRemote(): Boolean {
        return false
    }

    open fun toParcelable(): ContextParcelable? {
        return null
    }

    override fun getSyncClient(): ConditionEvaluator {
        return getRootContext().source.syncClient
    }

    fun createScope(): ActionHandler {
        return ActionHandler(getRootContext())
    }

    override fun getSession(): DialogHelper {
        return getRootContext().source.dependencies.outer
    }

    fun getScheduler(): FlowCollector {
        return getRootContext().source.dependencies.sessionOwner
    }

    fun getImageCache(): DatabaseRepository {
        return getRootContext().source.dependencies.sharedUi
    }

    override fun getDatabase(): CoreDatabase {
        return getRootContext().source.dependencies.database
    }

    override fun getAccounts(): MainViewModel {
        return getRootContext().source.dependencies.router
    }

    override fun getUserManager(): UserRepository {
        return getRootContext().source.dependencies.settings
    }

    override fun getCurrentUser(): UserProfile? {
        // Null whenever the user LiveData holds no value.
        return getUserManager().currentUserFlow().value
    }

    fun loadCachedList(): TaxonomyIndex? {
        return getRootContext().source.dependencies.taxonomyRepository.loadOfflineList()
    }

    override fun getAppConfig(): ArticleRepository {
        return getRootContext().source.dependencies.scheduler
    }

    override fun getAnalytics(): Schedule {
        return getRootContext().source.dependencies.schedule
    }

    /**
     * This single root config supplies both the event window offsets and the localized strings.
     */
    override fun getTimeWindow(): Config {
        return getRootContext().source.config
    }

    /** The features the root config switches on (the messenger, the notification center). */
    fun getFeatures(): Features = Features(getTimeWindow())

    /** The root config (getTimeWindow), under the name the profile styles find images and features through. */
    fun getImageLoader(): Config = getTimeWindow()

    override fun getUserPolicy(): LocalizedStrings {
        return getTimeWindow().strings
    }

    /** The texts in the user's language ([getUserPolicy]), as the login insert's cell translates its button texts. */
    fun getTranslations(): LocalizedStrings = getUserPolicy()

    // The database, the user repository and the remote config, as the agenda and bookmarks destinations build their
    // article syncer on them.
    fun getStore(): CoreDatabase = getDatabase()

    /** The latest reactions feed's source: the newest comment of each article with its author, from the database. */
    fun reactionSource(): androidx.lifecycle.LiveData<List<app.content.LatestCommentWithProfile>> =
        getDatabase().D().latestComments()

    fun getClient(): UserRepository = getUserManager()

    fun getScope(): Config = getConfig()

    // The outermost context in the parent chain is the root.
    override fun getRootContext(): RootNode {
        // The walk runs on every call. A context without a parent must be a RootNode, or the cast
        // throws ClassCastException.
        return parent?.getRootContext() ?: (this as RootNode)
    }

    open fun isSameContext(other: ServiceContext?): Boolean {
        // Identity equality unless a subclass overrides it.
        return this == other
    }

    /** [isSameContext], as the tabs loader compares a tab's context with the one shown before. */
    fun isSameAs(other: ServiceContext?): Boolean = isSameContext(other)

    /** The activity hub (getScheduler), as the search and bookmarks screens post their activity requests to it. */
    @get:JvmName("activityHub") val coreLiveData: FlowCollector get() = getScheduler()

    /** [coreLiveData], under the name the bookmarks screen reads it by. */
    fun bookmarksData(): FlowCollector = getScheduler()

    /** [coreLiveData], as the toolbar actions and the group screens call it. */
    fun coreLiveData(): FlowCollector = getScheduler()

    /** [coreLiveData], as the debug screen's share and the survey's submit hand their activity requests to it. */
    fun getEvents(): FlowCollector = getScheduler()

    /** [coreLiveData], as the profile detail's contact actions queue their activity requests on it. */
    fun getActivityQueue(): FlowCollector = getScheduler()

    /** The account model ([getAccounts]), as the participant picker refreshes the screen through it. */
    fun screen(): MainViewModel = getAccounts()

    fun getCurrentUserFlow(): MutableLiveData<UserProfile> {
        return getUserManager().currentUserFlow()
    }

    // The dependency getters above as the properties (and functions) that callers read them as;
    // each hands on to its getter.

    fun database(): CoreDatabase = getDatabase()

    /** The root context, as the search reads the config's endpoints through it (settings()). */
    val appCore: RootNode get() = getRootContext()

    /** The app's API client factory (create(api, baseUrl)), as the search asks its API through it. */
    val serviceFactory: app.remoteconfig.ValueLookup get() = getRootContext().source.dependencies.network

    /** The database, as the article query reads its articles from it. */
    fun store(): CoreDatabase = getDatabase()

    /** [getDatabase], under the name the section items' article queries read it by. */
    fun repositories(): CoreDatabase = getDatabase()





    fun currentUser(): UserProfile? = getCurrentUser()

    /** The user whose forms a form cell dismisses (its dismissed forms are kept in the profile); null when none. */
    fun activeForm(): UserProfile? = getCurrentUser()






    // The getters above under the other names that callers use.
    fun getComponents(): RootNode = getRootContext()

    fun getAppContext(): RootNode = getRootContext()

    override fun getStrings(): LocalizedStrings = getUserPolicy()

    fun getStorage(): CoreDatabase = getDatabase()

    override fun getDatabaseRepository(): DatabaseRepository = getImageCache()

    /** The analytics store ([getImageCache]), as the search and profile screens send their events through it. */
    fun databaseRepository(): DatabaseRepository = getImageCache()

    fun getSyncManager(): MainViewModel = getAccounts()

    /** The dialog helper ([getSession]), as the post delete shows its error alert through it. */
    val presenter: DialogHelper get() = getSession()

    /** The root context, as the bookmark handler hands it to the user's bookmark functions. */
    val engineContext: RootNode get() = getRootContext()

    /** The root's MainViewModel, as the quiz submit starts the schedule sync on it. */
    fun getSyncEngine(): MainViewModel = getAccounts()

    /** [getAccounts], under the name the plugin screen's refresh reads it by. */
    fun getMainViewModel(): MainViewModel = getAccounts()

    fun getRootNode(): RootNode = getRootContext()

    /** The root of the context tree, as the magazine page reaches the app's dependencies through it. */
    fun application(): RootNode = getRootContext()

    fun getScreenScope(): RootNode = getRootContext()

    override fun getEngine(): RootNode = getRootContext()

    fun getDependencies(): RootNode = getRootContext()

    fun dependencies(): RootNode = getRootContext()

    fun session(): RootNode = getRootContext()

    fun strings(): LocalizedStrings = getUserPolicy()

    fun texts(): LocalizedStrings = getUserPolicy()

    override fun getLocalization(): LocalizedStrings = getUserPolicy()

    override fun getLocalizer(): LocalizedStrings = getUserPolicy()

    fun getDialogHelper(): DialogHelper = getSession()

    /** The dialogs of this context ([getSession]), as the agenda shows its "remove events" choice. */
    fun dialogs(): DialogHelper = getSession()

    /** The dialogs of this context ([getSession]), as the debug screen asks before a reset. */
    fun getDialogs(): DialogHelper = getSession()

    /** The dialogs of this context ([getSession]), as the poll's and the conversation's alerts show. */
    fun getDialogHost(): DialogHelper = getSession()

    /** The dialogs of this context ([getSession]), as the search filters ask before changing the language. */
    fun getDialogPresenter(): DialogHelper = getSession()

    /** The dialog helper (getSession), as the social wall's post menu shows its delete dialog with it. */
    fun getActivityHost(): DialogHelper = getSession()

    fun getConditions(): ConditionEvaluator = getSyncClient()

    // The remote config the root was built for.
    fun getRemoteConfig(): Config = getTimeWindow()

    /** The config's settings screens by name, as the settings screen finds its own. */
    fun getConfigs(): app.settings.SettingsPages = app.settings.SettingsPages(getTimeWindow())

    override fun getConfig(): Config = getTimeWindow()

    /** The remote config, as the tabs loader reads the layouts' settings from the root. */
    fun settings(): Config = getTimeWindow()

    fun getEnvironment(): Config = getTimeWindow()

    fun rootNode(): RootNode = getRootContext()

    fun getRoot(): RootNode = getRootContext()

    @get:JvmName("services") val services: RootNode get() = getRootContext()

    /** The root context ([services]), as the messenger screen calls it to reach the app's environment. */
    @JvmName("rootServices") fun services(): RootNode = getRootContext()

    /** The root context ([services]), as the conversation screen's Java reaches the app's dependencies through it. */
    fun getServices(): RootNode = getRootContext()

    /** [ready], as the messenger screen reads whether its navigation bar is shown expanded. */
    val expanded: Boolean get() = ready

    /** The account model, whose navigation bar state the messenger screen expands or collapses. */
    fun navigation(): MainViewModel = getAccounts()

    /** The remote config ([getTimeWindow]), as the messenger screen reads its features. */
    fun configuration(): Config = getTimeWindow()

    /** The session's dialogs ([getSession]), as the messenger screen shows its prompts through them. */
    fun controller(): DialogHelper = getSession()

    /** The account model ([getAccounts]), as the search screen refreshes it when it first starts. */
    fun getController(): MainViewModel = getAccounts()

    fun localization(): LocalizedStrings = getUserPolicy()

    /** The texts in the user's language (getUserPolicy), as the article cells localize a source title with. */
    fun getLanguage(): LocalizedStrings = getUserPolicy()

    /** The locale of the user's language (getUserPolicy's), as the agenda's date headers and the chat's times are formatted in. */
    fun getLocale(): java.util.Locale = getUserPolicy().locale()



    fun localizedStrings(): LocalizedStrings = getUserPolicy()

    @get:JvmName("preferenceDatabase") val preferenceDatabase: CoreDatabase get() = getDatabase()


    // The settings items read the context under these names: its selectors (the config, which
    // holds them), its key for a destination's arguments (its parcel), its navigator, and the
    // flag that it was opened from settings (ready, which its parcel and child contexts carry).
    fun selectors(): Config = getTimeWindow()

    fun destinationKey(): ContextParcelable? = toParcelable()

    fun navigator(): ActionHandler = createScope()

    /** The navigator of this context ([createScope]), as a magazine page opens its article through it. */
    fun linkHandler(): ActionHandler = createScope()

    /**
     * [ready] under the names the openers set it by before a context is parcelled for its destination: the context
     * opens as a screen of its own (collapsed navigation bar, popup container) rather than as a tab's root.
     */
    var displayCollapsed: Boolean
        get() = ready
        set(value) { ready = value }

    var isOpened: Boolean
        get() = ready
        set(value) { ready = value }

    var isVirtual: Boolean
        get() = ready
        set(value) { ready = value }

    /** The parcel a destination reads this context from ([toParcelable]). */
    fun destinationPath(): ContextParcelable? = toParcelable()

    /** The parcel a destination reads this context from ([toParcelable]), under the name the click listeners read it by. */
    fun navigationArgs(): ContextParcelable? = toParcelable()

    /** The parcel a tab's start destination reads this context from ([toParcelable]). */
    fun serialize(): ContextParcelable? = toParcelable()

    /** The people finder's settings of the config; their loadProfiles builds a context's profile collection node. */
    fun pluginProvider(): app.config.ObvaVexSettings = getTimeWindow().obvaVexSettings

    /** Shows an alert of the localized [title] and [message] with an OK button, through the session's dialogs. */
    fun showAlert(title: localization.StringKey, message: localization.StringKey) {
        getSession().showDialog(app.alert.AlertParams.fromKeys(getLocalizer(), title, message))
    }

    /** The navigator, as the article menu runs its item actions through it. */
    fun getInteractions(): ActionHandler = createScope()

    /** The root of the context chain, under the name the agenda item and the sync job read it by. */
    val manager: RootNode get() = getRootContext()

    // The account model's sync engine, and the dialogs (the session's dialog helper), as the
    // settings tables read them.
    val syncEngine get() = getAccounts().syncEngine

    val appServices: DialogHelper get() = getSession()

    /** The app's environment (the root's source, whose value is the screen dependencies), as the renderers read it. */
    val appModule: app.channelsource.sync.ConfigSource get() = getRootContext().source

    // The root context, as the table builders name the context their tables are built in.
    fun environment(): RootNode = getRootContext()

    /** The root context, as the notification's mark-read task reaches the database through it. */
    fun engine(): RootNode = getEngine()

    /** The app-wide scope of this context: the root of its tree, whose engine holds the app environment. */
    fun appScope(): ServiceContext = getRootContext()


    /** The remote config this context reads its settings and styles from. */
    fun config(): Config = getTimeWindow()

    /** The sign-in state and session of the app (the dependencies' auth repository), as the account table reads it. */
    fun authentication(): session.AuthRepository = getRootContext().source.dependencies.auth

    var fromSettings: Boolean
        get() = ready
        set(value) { ready = value }
}
