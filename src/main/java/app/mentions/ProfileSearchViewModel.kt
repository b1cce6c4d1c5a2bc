/*
 * Keeps the mention state of a post input box and runs the profile search behind it. Writing a
 * string to query makes searchResultsState start a SearchContinuation, which calls searchProfiles.
 * That method loads the profile collection node on first use, then builds a Room full-text query
 * over profiles, leaving out the current user. It returns LiveData that Room's invalidation
 * tracker re-runs when the profile tables change, with each result passed through
 * SearchResultMapper. The mentions list holds the spans already placed in the text:
 * buildAnnotatedText colors their ranges, and shiftMentions moves those ranges when text is
 * inserted or removed before them.
 */
package app.mentions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import compose.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.request.Z_2
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import app.core.MultiCaseLambda as SearchResultMapper
import app.config.MentionsFeature
import app.channel2.ProfileCollectionNode
import app.channel2.ServiceContext
import app.channelsource.sync.ProfileQueryCallable
import app.core2.ScreenDependencies as AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.inbox.ProfileCollectionType as CollectionType
import app.json.MapValueReader
import mention.spans.UserRuidMentionSpan
import app.style.ColorKey
import app.style.Theme as AppTheme
import util.updateValue

class ProfileSearchViewModel (
    private val app: ServiceContext,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Null until the first searchProfiles call loads it, then cached. If the load returns null,
     * the next call tries again.
     */
    private var searchState:ProfileCollectionNode?=null;
    /**
     * Initialized only inside the PEOPLE_FINDER_2 branch of searchProfiles, and read only there.
     */
    private lateinit var searchResultsCollection: ProfileCollection
    @JvmField var tracking: Boolean = false
    /**
     * Supplies the minimum query length and the settings map that searchProfiles reads.
     */
    private val searchManager: MentionsFeature = MentionsFeature(app.getTimeWindow(), app)

    /**
     * Theme used to color the mentions.
     */
    private val themeLazy = lazy(ProfileSearchLazyValue(this, 0))

    /**
     * The empty starting value, with cursor at 0, that also seeds textState.
     */
    @JvmField var trackTextState =
        TextFieldValue(AnnotatedString(""), 0L)

    /**
     * Since queryFlow is typed as LiveData<TextFieldValue>, this holder is observable as LiveData
     * of the text field value.
     */
    @JvmField val textState=Z_2<TextFieldValue>(trackTextState)

    val queryFlow:LiveData<TextFieldValue> = textState

    // holds the currently added mentions (profiles) to the post input box
    @JvmField var mentions: ArrayList<UserRuidMentionSpan> = arrayListOf()

    /**
     * Set true when a search runs against the database and false by clearSearch, or when a
     * PEOPLE_FINDER_2 query is too short.
     */
    private val searchActive = MutableLiveData(false)

    val searchActiveState: LiveData<Boolean> = searchActive

    private var job: Job=Job()

    /** The mention being typed (the words after its "@"), which the search runs for; null before any. */
    @JvmField val query = MutableLiveData<String?>()

    /** The profiles matching [query] (SearchContinuation), searched again whenever it changes. */
    val searchResultsState: LiveData<Any?> = query.switchMap { liveData(block = SearchContinuation(this, it.orEmpty())) }

    @JvmField var baseWords:List<Any?> = listOf();

    /**
     * Starts at -1 and is set back to -1 by clearSearch.
     */
    @JvmField var mentionStart:Int=-1

    val mentionStateLazy= lazy(ProfileSearchLazyValue(this, 1))

    /** The context the search runs in, as the lazy values read it. */
    val context: ServiceContext get() = app

    /** The list style of the results ([mentionStateLazy]), as the results mapper reads it. */
    val listConfig: Lazy<Any?> get() = mentionStateLazy

    /**
     * Builds the input text with each mention styled in the mention color.
     */
    fun buildAnnotatedText(text:String):AnnotatedString {
        var builder = AnnotatedString.Builder()
        // The whole text goes in first so that the mention positions index straight into it.
        builder.append(text)
        mentions.forEach {m->
            var entity=m.metaEntity
            // Skips spans whose end lies past the text, e.g. positions [3, 8] against "hello"
            // (length 5), which can happen after text was deleted. The span is still kept in
            // mentions.
            if(entity.positions.last()<=text.length){
                var style = SpanStyle(color = Color((themeLazy.value as AppTheme).getColor(ColorKey.MENTION_COLOR)))
                // The first position is the style start and the last is its end.
                builder.addStyle(style,entity.positions.first(),entity.positions.last())
            }

        }
        return builder.toAnnotatedString()
    }

    /**
     * Resets the search state.
     */
    fun clearSearch() {
        // Clears only the search flags; the mentions list and the text are left as they are.
        searchActive.updateValue(false)
        tracking = false
        mentionStart = -1
    }

    /** Ends the mention search ([clearSearch]), as the text editor's change handler calls it. */
    fun reset() = clearSearch()

    /**
     * Runs database query.
     */
    suspend fun searchProfiles(query: String?): LiveData<Any?>? {
        if(searchState==null) {
            // Loaded here rather than in the constructor, so the first search pays the load cost.
            searchState = app.getTimeWindow().getProfileSource().loadProfiles(app.getRootContext())
        }
        // If no collection could be loaded, null is returned and SearchContinuation emits an empty
        // list.
        val collectionNode = searchState ?: return null

        // Holds the signed-in user's uid, or nothing when there is no current user; its size
        // decides how many NOT IN placeholders each query gets.
        val hideUids = listOfNotNull(app.currentUser?.uid)
        // Checked after the collection load, so even an empty first query still triggers the load.
        if (query.isNullOrEmpty()) {
            return null
        }
        val collection = collectionNode.collection
        // This collection type also matches profiles in the shared search-results collection,
        // which is refreshed from the repository below before the local query is built.
        if(collection.type==CollectionType.PEOPLE_FINDER_2){
            if (!this::searchResultsCollection.isInitialized) {
                searchResultsCollection = app.getDatabase().profileCollectionDao().getSearchResults()
            }
            // Below the minimum length only the active flag is cleared; the local query further
            // down still runs and its LiveData is returned.
            if(query.length< searchManager.eventSearchMinChar){
                searchActive.updateValue(false)
            }
            else{
                searchActive.updateValue(true)
                //update collection with new references
                var repo=(app.getRootContext().services.component as AppComponent).profileRepository
                // The limit comes from the "profilesLoadLimit" setting, or is 100 when there are
                // no settings.
                val limit = searchManager.getSettings()?.let { MapValueReader.read("profilesLoadLimit", it, true).asInt() } ?: 100
                repo.updateCollectionInfo(query,app.getTimeWindow().getProfileSource().buildRequestParams(app.getTimeWindow(),app.syncClient,null),searchResultsCollection,limit)
            }
            // Decides only the ORDER BY clause; both branches otherwise build the same query.
            var sort=app.getTimeWindow().getProfileSource().isSortOnFirstName();
            if(sort){
                val dao = app.getDatabase().profileDao()
                val collectionId = collectionNode.collection.id
                val resultsId = searchResultsCollection.id
                // e.g. "ann" becomes "*ann*", which is bound as the MATCH argument.
                val qry = "*$query*"
                val builder = StringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE (collectionProfiles.collectionId=? OR collectionProfiles.collectionId=?) AND profileFts.fullName MATCH ? AND profile.uid NOT IN(")
                appendPlaceholders(builder, hideUids.size)
                builder.append(") GROUP BY profile.uid ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC")
                // Bind order follows the placeholders: results id, collection id, match text, then
                // hidden uids. With one hidden uid that gives 4 arguments, and the uid goes at
                // index 4.
                val statement = RoomSQLiteQuery.acquire(builder.toString(), hideUids.size + 3)
                statement.bindLong(1, resultsId)
                statement.bindLong(2, collectionId)
                statement.bindString(3, qry)
                hideUids.forEachIndexed { u, uid -> statement.bindString(u + 4, uid) }
                // The LiveData re-runs the statement whenever profile, profileFts or
                // collectionProfiles change, so results follow the repository update started
                // above.
                return dao.db
                    .invalidationTracker
                    .createLiveData(
                        arrayOf("profile", "profileFts", "collectionProfiles"),
                        true,
                        ProfileQueryCallable(dao, statement, 18),
                    )
                    .map(SearchResultMapper(collectionNode, 7, this))
            }
            else {
                    val dao = app.getDatabase().profileDao()
                    val collectionId = collectionNode.collection.id
                    val resultsId=searchResultsCollection.id
                    val qry = "*$query*"
                    val builder = StringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE (collectionProfiles.collectionId=? OR collectionProfiles.collectionId=?) AND profileFts.fullName MATCH ? AND profile.uid NOT IN(")
                    appendPlaceholders(builder, hideUids.size)
                    // Same query as the first-name branch, but ordered by last name first.
                    builder.append(") GROUP BY profile.uid ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC")
                    val statement = RoomSQLiteQuery.acquire(builder.toString(), hideUids.size + 3)
                    statement.bindLong(1, resultsId)
                    statement.bindLong(2, collectionId)
                    statement.bindString(3, qry)
                    hideUids.forEachIndexed { u, uid -> statement.bindString(u + 4, uid) }
                    return dao.db
                        .invalidationTracker
                        .createLiveData(
                            arrayOf("profile", "profileFts", "collectionProfiles"),
                            true,
                            ProfileQueryCallable(dao, statement, 12),
                        )
                        .map(SearchResultMapper(collectionNode, 7, this))
                }
            }
        else {
            // Outside PEOPLE_FINDER_2 there is no length check, so any non-empty query marks the
            // search active.
            searchActive.updateValue(true)

            var sort=app.getTimeWindow().getProfileSource().isSortOnFirstName();
            if(sort) {
                val dao = app.getDatabase().profileDao()
                val collectionId = collectionNode.collection.id
                val qry = "*$query*"
                // Here NOT IN comes before MATCH, so the match text is bound last, at argCount.
                val builder = StringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (")
                appendPlaceholders(builder, hideUids.size)
                builder.append(") AND profileFts.fullName MATCH ").append("?")
                    .append(" GROUP BY profile.uid ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC")
                // e.g. one hidden uid gives 3 arguments: collection id at 1, uid at 2 and the
                // match text at 3; with no signed-in user the match text goes at 2.
                val argCount = hideUids.size + 2
                val statement = RoomSQLiteQuery.acquire(builder.toString(), argCount)
                statement.bindLong(1, collectionId)
                hideUids.forEachIndexed { u, uid -> statement.bindString(u + 2, uid) }
                statement.bindString(argCount, qry)
                return dao.db
                    .invalidationTracker
                    .createLiveData(
                        arrayOf("profile", "profileFts", "collectionProfiles"),
                        true,
                        ProfileQueryCallable(dao, statement, 19),
                    )
                    .map(SearchResultMapper(collectionNode, 7, this))
            } else {
                val dao = app.getDatabase().profileDao()
                val collectionId = collectionNode.collection.id
                val qry = "*$query*"
                val builder = StringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (")
                appendPlaceholders(builder, hideUids.size)
                builder.append(") AND profileFts.fullName MATCH ").append("?")
                    .append(" GROUP BY profile.uid ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC")
                val argCount = hideUids.size + 2
                val statement = RoomSQLiteQuery.acquire(builder.toString(), argCount)
                statement.bindLong(1, collectionId)
                hideUids.forEachIndexed { u, uid -> statement.bindString(u + 2, uid) }
                statement.bindString(argCount, qry)
                return dao.db
                    .invalidationTracker
                    .createLiveData(
                        arrayOf("profile", "profileFts", "collectionProfiles"),
                        true,
                        ProfileQueryCallable(dao, statement, 13),
                    )
                    .map(SearchResultMapper(collectionNode, 7, this))
            }
        }

        }




    /**
     * Shift all mentions starting at or after the offset by num characters.
     */
    fun shiftMentions(offset: Int, num: Int) {
        // Replaces the field with a new ArrayList, so anyone holding the old list does not see the
        // shifted positions.
        mentions = mentions.map {
            var m = it
            // Mentions that start before the offset are left alone. e.g. offset 4, num -3 turns
            // [10, 15] into [7, 12], while [1, 3] stays as it is.
            if (offset <= m.metaEntity.positions.first()) {
                var start = m.metaEntity.positions.first() + num
                // Only the start is clamped to 0; the end is shifted without a bound.
                if (start < 0) start = 0
                var data = listOf(start, m.metaEntity.positions.last() + num)
                var entity=UserRuidMentionMetaEntity(ruid =m.metaEntity.ruid, positions = data, type = m.metaEntity.type)

                // A new span is built with the same display text, ruid and type, since only the
                // positions change.
                m =UserRuidMentionSpan(
                    m.displayString, entity)
            }
            m
        }.toCollection(ArrayList())
    }

}
