package app.obvavex

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import app.channel2.ChannelContent
import app.channel2.ProfileCollectionNode
import app.channel2.ProfileNode
import app.channel2.ServiceContext
import app.docs.OneShotLiveData
import app.docs.PageViewTracker
import app.config.ObvaVexSettings
import app.dispatch.ActionDispatcher
import app.json.MapValueReader
import app.livedata.ContextProviders
import app.navigation.ConversationQuery
import app.navigation.NavigationBarConfig
import app.obvavex.cell.ProfileCell
import app.profile.ProfileRepository
import app.profiles.ProfilesListConfig
import app.request.Z_2
import app.swipe.CellItem
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The People Finder view model: lists the profiles of its context's collection as profile cells,
 * filtered by the search query, and publishes the profile the user picks. The participant pickers
 * of the messenger extend it.
 */
open class ObvaVexViewModel(
    @JvmField val viewContext: ServiceContext,
    @JvmField val options: Map<String, Any?>?
) : PageViewTracker(viewContext) {

    /** Whether the screen shows a search field. */
    open val searchable: Boolean = true

    /** Whether cells carry a checkmark; the People Finder opens profiles instead. */
    open val selectable: Boolean = false

    /** When set, the current user is left out of the list. */
    open val isFilterEnabled: Boolean = true

    /** Preset search filters; the People Finder itself has none, pickers add their configured ones. */
    open val searchFilters: List<Profile>? = null

    /** [searchFilters], as the remote search reads them. */
    fun searchFilters(): List<Profile>? = searchFilters

    /** Called when a cell's checkmark changes; only selectable subclasses handle it. */
    open val focusHandler: ((Profile, Boolean) -> Unit)? = null

    /** Whether profiles are first loaded from the server ("enableProfilesInitialLoad" option). */
    open val isInitialLoadEnabled: Boolean
        get() = MapValueReader.lookup("enableProfilesInitialLoad", options.orEmpty(), true).asBoolean() ?: false

    /** How many profiles one load asks for ("profilesLoadLimit" option, 100 by default). */
    open val profilesLoadLimit: Int
        get() = MapValueReader.lookup("profilesLoadLimit", options.orEmpty(), true).asInt() ?: 100

    /**
     * The collection this screen lists: the context's own when it is a profile collection, else
     * the one linked to the channel, found by [initialize].
     */
    var obvaVexCollection: ProfileCollection? = (viewContext as? ProfileCollectionNode)?.collection

    /** The collection that holds remote search results, once one has been made. */
    var searchResultsCollection: ProfileCollection? = null

    /**
     * The collection the list reads: the context's own when it is a profile collection, else the one the people
     * finder's settings give the context (a channel's linked collection, or the mode's default), found before the
     * first query.
     */
    lateinit var defaultSource: ProfileCollection

    /** The search text, published after the typing pause. */
    @JvmField
    val queryState = Z_2<String>("")

    /** True while profiles load. */
    @JvmField
    val loadingLiveData = Z_2<Boolean>(false)

    /** The profile node the user picked (held untyped, as the click action publishes it). */
    @JvmField
    val selectedProfileState = Z_2<Any>()

    /** Fires once each time the birthdays entry is clicked. */
    @JvmField
    val clickTracker = OneShotLiveData()

    /** The profile cells for the current query ([SearchProfiles]), paged from the database. */
    @JvmField
    val profilesState: LiveData<PagedList<ProfileCell>> = queryState.switchMap { query ->
        liveData(Dispatchers.IO) {
            resolveSources()
            queryProfiles(this, query)
        }
    }

    /** Emits the paged profile cells for [query] ([SearchProfiles]); the birthdays screen lists its own. */
    open suspend fun queryProfiles(scope: LiveDataScope<PagedList<ProfileCell>>, query: String) = SearchProfiles(this, query)(scope)

    /** The letter of the section at the top of the list, as the list scrolls (ParticipantScrollListener). */
    val sectionLetter = MutableLiveData<String?>()

    /** The names of the listed profiles, in list order, for the section index. */
    @JvmField
    val searchResults: LiveData<List<String?>> = profilesState.map { page ->
        page.snapshot().map { cell -> cell?.profile?.fullName }
    }

    /** The birthdays button of the navigation bar ([BirthdaysLoader]), kept before the bar carrying it is published. */
    var pendingRequest: ConversationQuery? = null

    /** The people finder's navigation bar configuration, as [BirthdaysLoader] publishes it with the birthdays button. */
    @JvmField
    val eventChannel = Z_2<NavigationBarConfig>()

    private var queryJob: Job? = null

    /** Whether lists sort by first name ("sortByFirstName" option); otherwise by last name. */
    fun isSortedByFirstName(): Boolean =
        MapValueReader.lookup("sortByFirstName", options.orEmpty(), true).asBoolean() ?: false

    /** The people finder's settings, which the remote search reads its filters and shortest query from. */
    fun searchSettings(): ObvaVexSettings = viewContext.configuration().obvaVex()

    /** How many profiles a remote search asks for: [profilesLoadLimit]. */
    fun searchResultLimit(): Int = profilesLoadLimit

    /** The paging of the list: pages of [profilesLoadLimit] profiles. */
    fun pagedListConfig(): PagedList.Config = Config(profilesLoadLimit)

    /** The cell mapper of the current mapping pass, which holds the cell mapped before (ActionDispatcher case 3). */
    private lateinit var listItemMapper: ActionDispatcher

    /**
     * The cell of one listed profile with its initial flags (ActionDispatcher case 3); [index] is its place in the
     * mapping order, 0 starting a new pass.
     */
    fun toListItem(profile: Any?, index: Int): ProfileCell {
        if (index == 0) listItemMapper = ActionDispatcher(this, 3, Ref.ObjectRef<CellItem>())
        return listItemMapper.apply(profile) as ProfileCell
    }

    /** The profiles repository, which fetches the people finder's profiles from the server. */
    val obvaVexRepository: ProfileRepository
        get() = viewContext.getRootContext().appContainer.dependencies.profileRepository

    /** Whether the people finder's channels load their collections first: in the classic mode, which lists them. */
    fun shouldLoadChannels(): Boolean = searchSettings().mode == ObvaVexMode.CLASSIC

    /** Loads the collections of the people finder channels from the server, as the start-up sync does. */
    suspend fun loadObvaVexChannels() = viewContext.getMainViewModel().loadObvaVexChannels()

    /** Fetches the profiles of [source] changed on the server since its last update. */
    open suspend fun refresh(source: ProfileCollection) = obvaVexRepository.updateChannelProfiles(source.id, null)

    /** Finds [defaultSource] and, for a channel, its people finder collection, once. */
    private suspend fun resolveSources() {
        if (::defaultSource.isInitialized) return
        val content = viewContext as? ChannelContent
        if (obvaVexCollection == null && content != null) {
            obvaVexCollection = viewContext.getDatabase().profileCollectionDao()
                .findByChannel(content.channel.id, content.channel.category)
        }
        defaultSource = ((viewContext as? ProfileCollectionNode) ?: searchSettings().loadProfiles(viewContext)).collection
    }

    /** The list style, from the "style" option. */
    open fun buildStyle(): ProfilesListConfig {
        @Suppress("UNCHECKED_CAST")
        val style = options?.get("style") as? Map<String, Any?>
        return ProfilesListConfig(viewContext, style)
    }

    /** The cell for one profile; a click publishes its node as the selected profile. */
    open fun createProfileFlow(profile: Profile): ProfileCell {
        val node = ProfileNode(profile, viewContext)
        return ProfileCell(node, null, buildStyle(), { MutableLiveData(false) }, ::itemClickHandler)
    }

    /** Publishes the clicked profile node. */
    fun itemClickHandler(view: View, context: ServiceContext) {
        if (context is ProfileNode) {
            ContextProviders.setValue(selectedProfileState, context)
        }
    }

    /** Publishes the new search text after a 250 ms pause; typing again cancels the pending one. */
    fun updateQuery(query: String) {
        queryJob?.cancel()
        queryJob = viewModelScope.launch { DelayedUpdate(this@ObvaVexViewModel, query)(this) }
    }

    /** Loads the profiles from the server (ChannelProfilesLoader), then starts the list by publishing the query. */
    open fun initialize() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { resolveSources() }
            launch(Dispatchers.IO) { ChannelProfilesLoader(this@ObvaVexViewModel)(this) }
            ContextProviders.setValue(queryState, queryState.value ?: "")
        }
    }

    /** Stops a pending query update. */
    open fun teardown() {
        queryJob?.cancel()
    }

    /** Clears the loading flag when the screen stops. */
    open fun resetLoading() {
        ContextProviders.setValue(loadingLiveData, false)
    }

    /** Drops the abandoned profiles of the search results collection (ClearCollectionJob) when the view goes. */
    fun refreshCollection() {
        if (searchResultsCollection == null) return
        viewModelScope.launch(Dispatchers.IO) { ClearCollectionJob(this@ObvaVexViewModel)(this) }
    }

    override fun b() {
        teardown()
    }
}
