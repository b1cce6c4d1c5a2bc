package app.magazine

import androidx.lifecycle.LiveData
import app.coroutines.BackgroundTaskCoroutine
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.RoomSQLiteQuery
import app.analytics.ContentType as PageType
import app.analytics.PageViewEventData
import app.analytics.ProfileMode
import app.swipe.CellItem as ArticleListConfig
import app.channel2.ArticleDataSource
import app.channel2.ItemCountLoader
import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.insert.Insert
import server.md5
import app.json.MapValueReader
import app.core2.ScreenDependencies
import app.docs.PageViewTracker
import app.navigation.NavigationBarConfig
import app.network.NetworkState
import app.paging.CountedDataSourceFactory
import app.content.ArticleWithAuthors as SourceTagsProfile
import app.ui.sections.MagazineSection
import util.Mappers as Converters
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Magazine page of a single channel: pages the channel's articles and tracks its data sources.
 */
open class SearchDestination(
    val channelContext: ChannelContent,
    val style: Map<String, Any>?,
) : PageViewTracker(channelContext) {

    lateinit var profilesMainCollection: ProfileCollection

    var articleCount: Int = 0

    var lastCheckedId: Long? = null

    open val magazineSection: MagazineSection = MagazineSection(
        channelContext,
        style?.let { MapValueReader.of("style", it, true).get(Map::class.java, true) as Map<String, Any>? },
    )

    /** The magazine's bar: the "title" option or the channel's title, collapsible as the options say (MagazineLazyFactory mode 3). */
    open val navigationBarConfig: NavigationBarConfig by lazy { MagazineLazyFactory(this, 3).invoke() as NavigationBarConfig }

    /** The magazine's whole bar state, its bar ([navigationBarConfig]), as RefreshStateCoroutine sets it in [state]. */
    fun buildState(): NavigationBarConfig = navigationBarConfig

    val configUpdates by lazy { }

    var sources = channelContext.dataSources().resolve(channelContext)

    /**
     * Parameters are sorted so the key does not depend on map insertion order; the key is computed
     * once at construction.
     */
    var sourcesKey: String = sources.map { it?.parameters?.toSortedMap() }.toString().md5()

    /** The ids of the authors of the articles the pages show (ArticleTransform records them). */
    val profileIds = LinkedHashSet<String>()

    /** The author ids whose profiles were asked for already. */
    val newProfileIds = LinkedHashSet<String>()

    /** The schedule's inserts ([app.schedule.Schedule]) placed among the articles, and the key of their data. */
    @Volatile
    @JvmField
    var inserts: List<Insert?> = emptyList()

    @JvmField
    var insertsHash: String? = null

    /** The data source made last, which a change of [inserts] invalidates even while its list is still loading. */
    @Volatile
    @JvmField
    var latestSource: DataSource<*, *>? = null

    val boundaryCallback: ArticlesBoundaryCallback by lazy { MagazineLazyFactory(this, 5).invoke() as ArticlesBoundaryCallback }

    val isSyncing = channelContext.syncController().state.map { it != null }

    val isSaving = boundaryCallback.savingInProgress

    /**
     * Paging requires maxSize of at least pageSize + 2 × prefetchDistance, here 20 + 2 × 15 = 50.
     */
    private val pagedListConfig = Config(
        pageSize = 20,
        prefetchDistance = 15,
        enablePlaceholders = false,
        maxSize = 50,
    )

    val articleCountLiveData = liveData { emit(countDataSourceArticles()) }

    /**
     * The channel's paged cells ([pagedArticles]), made when first observed; the master/detail list follows it
     * (Java reads it as a field).
     */
    @JvmField
    val contentLiveData: LiveData<PagedList<Any>> = liveData { emitSource(pagedArticles()) }

    /** [contentLiveData], as the master/detail list's click expands the picked row among the current cells. */
    @JvmField
    val cells: LiveData<PagedList<Any>> = contentLiveData

    val firstArticleId: LiveData<Long?>

    init {
        val articleDao = channelContext.database().articleDao()
        val channelId = channelContext.channel.id
        val category = channelContext.channel.category
        // The argument count 2 must match the two placeholders. id DESC breaks ties, so equal sort
        // and cdate still give one stable first article.
        val query = RoomSQLiteQuery.acquire(
            "SELECT id FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1",
            2,
        )
        query.bindLong(1, channelId)
        query.bindString(2, category)
        // Re-runs the query whenever the article table is invalidated, reusing the same bound
        // statement. distinctUntilChanged drops emissions that repeat the previous id.
        firstArticleId = articleDao.database.invalidationTracker.createLiveData<Long?>(arrayOf("article"), true) {
            articleDao.database.query(query).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
            }
        }.distinctUntilChanged()
    }

    /** [firstArticleId], as the article list screen observes it (Java reads it as a field). */
    @JvmField
    val articlesLiveData: LiveData<Long?> = firstArticleId

    /**
     * Emits the key on every data source change; only the change event carries information.
     */
    val sourcesKeyUpdates = channelContext.dataSources().changes.map { sourcesKey }

    /**
     * The schedule each time it changes, which the magazine screens keep observed while they show: each change reloads
     * the schedule's inserts and, when they changed, the list (CallbackFunction, ArticleCacheCoroutine). Java reads it
     * as a field, under this name.
     */
    @JvmField
    val errorLiveData: LiveData<*> = channelContext.getAnalytics().changeChannel.map(CallbackFunction(this, 1))

    val channelCategory by lazy { channelContext.channel.category }

    /**
     * Recounts each time the connectivity flag emits, including on the first observation.
     */
    val channelArticleCount = NetworkState.isConnected.switchMap {
        liveData { emit(countDataSourceArticles()) }
    }

    val dataSourceProvider: ArticleDataSource? by lazy {
        // Only exactly one source gets a data source provider. Zero or several sources fall back
        // to the article DAO when paging and counting.
        sources.singleOrNull()?.let { ArticleDataSource(it, channelContext) }
    }

    override fun getPage(): ProfileMode = ProfileMode.MAGAZINE

    final override fun getContent() = PageViewEventData(PageType.CHANNEL, channelContext.channel.id.toString())

    /**
     * This runs after the property initializers above, so the sync controller and boundaryCallback
     * already exist.
     */
    init {
        if (channelContext.isVisible) {
            boundaryCallback.loadInitial()
            channelContext.syncController().start()
        } else {
            channelContext.syncController().stop()
        }
    }

    open suspend fun pagedArticles(): LiveData<PagedList<Any>> {
        val factory = dataSourceProvider?.dataSourceFactory()
            ?: channelContext.database().articleDao()
                .articleFactory(channelContext.channel.category, channelContext.channel.id)
        // Each article's author is recorded as it is mapped, and each page asks for the new authors (ArticleTransform).
        @Suppress("UNCHECKED_CAST")
        val mapped = factory.map(ArticleTransform(this, 0) as androidx.arch.core.util.Function<SourceTagsProfile, Any>)
            .mapByPage(ArticleTransform(this, 1) as androidx.arch.core.util.Function<List<Any>, List<Any>>)
        // Sources are passed as a lambda so the factory reads the current value of the var.
        val counted = CountedDataSourceFactory(mapped) { sources }
        // Each page gets the inserts whose positions fall in it (MagazineDataSource).
        val withInserts = object : DataSource.Factory<Int, Any>() {
            @Suppress("UNCHECKED_CAST")
            override fun create(): DataSource<Int, Any> {
                val cells = lazy { insertCells() }
                return MagazineDataSource(
                    counted.create() as PositionalDataSource<Any>,
                    { cells.value },
                    ::countDataSourceArticles as (kotlin.coroutines.Continuation<Int>) -> Any?,
                ).also { latestSource = it } as DataSource<Int, Any>
            }
        }
        return withInserts.toLiveData(pagedListConfig, boundaryCallback = boundaryCallback)
    }

    /**
     * The schedule's inserts and those the magazine's style places among the channel's articles ("inserts"), each
     * that has an index and makes a cell, as a cell at that position of the list, in order of position
     * (MagazineLazyFactory mode 2). Made for each data source on its first page load, off the main thread (an insert
     * may load its channel to make its cell).
     */
    fun insertCells(): List<PositionedValue> =
        (MagazineLazyFactory(this, 2).invoke() as Map<*, *>).map { (insert, cell) -> PositionedValue((insert as Insert).getIndex()!!, cell as ArticleListConfig) }

    fun refresh() {
        // Profiles load on IO, while the sync start or stop below runs at once without waiting for
        // them.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            loadProfiles()
        }
        if (channelContext.isVisible) {
            channelContext.syncController().start()
        } else {
            channelContext.syncController().stop()
        }
    }

    suspend fun loadProfiles() {
        // The main collection is queried once and reused by later refreshes.
        if (!::profilesMainCollection.isInitialized) {
            profilesMainCollection = channelContext.database().profileCollectionDao().mainCollection()
        }
        val repository = (channelContext.application().component.dependencies as ScreenDependencies).locale
        BackgroundTaskCoroutine(repository, profilesMainCollection, profileIds)
    }

    suspend fun countDataSourceArticles(): Int {
        val dataSource = dataSourceProvider
        if (dataSource == null) {
            val channel = channelContext.channel
            return channelContext.database().articleDao().countArticles(channel.id, channel.category)
        }
        return ItemCountLoader(dataSource.query)()
    }

    open fun createArticleList(articleSourceTagsProfile: SourceTagsProfile, style: MagazineSection): ArticleListConfig {
        return ArticleItem.create(Converters.resolveProfile(articleSourceTagsProfile, channelContext), style)
    }

    /** [refresh], as the master/detail screen starts its view model once its observers are bound. */
    fun reset() = refresh()

    /**
     * The magazine screen's start of its view model, before it binds its observers: the page view is sent once while
     * the screen stays (it clears [isTracking] when it is removed), then [refresh].
     */
    fun initialize() {
        if (!isTracking) {
            isTracking = true
            load()
        }
        refresh()
    }

    /** [refresh], as the article list screen starts its view model before it binds its observers. */
    fun start() = refresh()

    /**
     * [firstArticleId], as the list screens observe it: each new first article is checked with [containsListing]
     * and, when it brings new articles, the grid's pending state is reset.
     */
    val selection: LiveData<Long?> get() = firstArticleId

    /** [hasNewArticles], as the grids' first-article observers ask whether an id brings new articles. */
    fun containsListing(id: Long): Boolean = hasNewArticles(id)

    /** The channel this magazine shows ([channelContext]), as the magazine screen reads its category. */
    val settings: ChannelContent get() = channelContext

    /** [profileIds], as the magazine screen empties them when its view is destroyed. */
    val items: LinkedHashSet<String> get() = profileIds

    /** [newProfileIds], as the magazine screen empties them when its view is destroyed. */
    val sections: LinkedHashSet<String> get() = newProfileIds

    /** [isSaving], as the master/detail screen observes whether the channel's articles are being loaded. */
    val loading get() = isSaving

    /**
     * Returns true only when the id differs from the last one and the count exceeds articleCount.
     * With articleCount 0, any changed id and nonzero count gives true.
     */
    fun hasNewArticles(id: Long): Boolean {
        val lastId = lastCheckedId
        var hasNew = false
        // The first call only records the id.
        if (lastId != null && lastId != id) {
            lastCheckedId = id
            // Blocks the calling thread until the count query returns.
            val count = runBlocking(EmptyCoroutineContext) {
                val channel = channelContext.channel
                channelContext.database().articleDao().countArticles(channel.id, channel.category)
            }
            if (count > articleCount) {
                articleCount = count
                hasNew = true
            }
        }
        lastCheckedId = id
        return hasNew
    }
}
