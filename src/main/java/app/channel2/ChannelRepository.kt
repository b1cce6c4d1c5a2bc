/*
 * Builds and runs the channel query for a context. buildQuery turns the section's include and
 * exclude config into SQL conditions on the channel table. The loaders hand the built query to the
 * channel DAO and wrap each row in a ChannelContent tied to the parent context. When the parent is
 * itself a ChannelContent, the query lists that channel's children through the channelchannel link
 * table; otherwise it lists root channels unless the config turns that off. The one-shot loaders
 * suspend, while liveChannels and channels return LiveData that rebuilds the wrappers for every
 * new DAO list.
 */
package app.channel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.channel.Config
import app.config.ConfigSection
import app.content.query.SqlQueryBuilder
import app.json.MapValueReader
import com.renmetix.androidcore.engine.database.entity.Channel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChannelRepository(config: Map<*, *>?, @JvmField val parent: ServiceContext) : ConfigSection(1, config) {
    /**
     * Created on first use and then kept, so every event window is measured from that same instant
     * rather than from the time of each query.
     */
    private val calendar = lazy { Calendar.getInstance() }
    /**
     * The channel DAO of the parent's database, read once when the repository is built.
     */
    @JvmField
    val store = parent.getDatabase().channelDao()

    suspend fun loadChannels(): List<ChannelContent> {
        val query = buildQuery()
        // Each Channel row becomes a ChannelContent whose parent is this repository's parent, so a
        // repository built on it lists that channel's children.
        return store.getChannels(query.build()).map { ChannelContent(it, parent) }
    }

    fun liveChannels(): LiveData<List<ChannelContent>> {
        val query = buildQuery().build()
        val source = store.getChannelsLive(query)
        val channels = MediatorLiveData<List<Channel>>()
        // The mediator forwards every list the DAO's live query emits; the map below then rebuilds
        // the ChannelContent wrappers for each list.
        channels.addSource(source) { channels.value = it }
        return channels.map { list ->
            list.map { ChannelContent(it, parent) }
        }
    }

    /** [liveChannels] as a mediator, as the index screen follows the channels it lists. */
    fun channels(): MediatorLiveData<List<ChannelContent>> {
        val source = liveChannels()
        return MediatorLiveData<List<ChannelContent>>().apply { addSource(source) { value = it } }
    }

    suspend fun loadFirstChannel(): ChannelContent? {
        return buildQuery().apply {
            // limit(1) caps the query at one row, so the result is the first channel in
            // buildQuery's sort order, or null when none match.
            limit(1)
        }.let { store.getChannels(it.build()) }.firstOrNull()?.let { ChannelContent(it, parent) }
    }

    /** [loadFirstChannel], as the content screen calls it to resolve a selector to its channel. */
    suspend fun load(): ChannelContent? = loadFirstChannel()

    /** [loadFirstChannel], as the tabs loader calls it to resolve a parent layout's context. */
    suspend fun resolve(): ChannelContent? = loadFirstChannel()

    /** [loadFirstChannel], as the settings items look up the channel their parameters name. */
    suspend fun fetch(): ChannelContent? = loadFirstChannel()

    private fun formatEventEnd(policy: Config): String {
        // Formats now minus the window's end offset in the Channel event date format; an endOffset
        // of 3_600_000 gives a stamp one hour before the calendar's time.
        return SimpleDateFormat(Channel.eventDateFormat).format(Date(calendar.value.timeInMillis - policy.eventWindow.endOffset))
    }

    private fun formatEventStart(policy: Config): String {
        // The live filter compares eventStart with this stamp and eventEnd with the end stamp.
        return SimpleDateFormat(Channel.eventDateFormat).format(Date(calendar.value.timeInMillis - policy.eventWindow.startOffset))
    }

    fun buildQuery(): SqlQueryBuilder {
        val context = parent
        return SqlQueryBuilder("channel").apply {
            // Failures while applying the configured filters are ignored; the ordering is still applied.
            runCatching {
                // Within this block `this` is the parent as a ChannelContent, or null when the
                // parent is any other context.
                with(context as? ChannelContent) {
                    if (this != null) {
                        // Child listing: joins the link table on the child id and keeps rows whose
                        // parent id and parent category are this channel's.
                        innerJoin("channelchannel", "channel.id = channelchannel.childId")
                        whereValue(this.channel.id, "channelchannel.parentId=?")
                        whereValue(this.channel.category, "channelchannel.parentChannelCategory=?")
                    } else if (MapValueReader.getValue("includeOnlyRootChannels", config, true).asBoolean() != false) {
                        // Only an explicit false for includeOnlyRootChannels drops the root
                        // condition; a missing value or true keeps it.
                        whereValue(true, "root = ?")
                    }
                    // Applied in both cases: only rows whose category is platform_channel.
                    whereValue("platform_channel", "category=?")
                    val include = MapValueReader.getValue("include", config, true).cast(Map::class.java, true) as Map<*, *>?
                    val exclude = MapValueReader.getValue("exclude", config, true).cast(Map::class.java, true) as Map<*, *>?
                    if (include != null) {
                        (MapValueReader.getValue("id", include, true).cast(List::class.java, true) as? List<*>)?.takeIf { it.isNotEmpty() }?.map {
                            // Every id must be a String, so a non-string entry throws; runCatching
                            // swallows it and the filters still to come are skipped.
                            it as String
                        }?.mapNotNull {
                            // Ids that do not parse drop out: ["12", "x"] becomes [12], and a list
                            // with no parseable id adds no condition.
                            it.toLongOrNull()
                        }?.takeIf { it.isNotEmpty() }?.run {
                            whereIn("id", this)
                        }
                        (MapValueReader.getValue("type", include, true).cast(List::class.java, true) as? List<*>)?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            whereIn("type", this)
                        }
                        (MapValueReader.getValue("tags", include, true).cast(List::class.java, true) as? List<*>)?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            // A subquery of the distinct channel ids tagged with any listed tag;
                            // this@run is the tag list, not the builder.
                            val subquery = SqlQueryBuilder("channeltag", "DISTINCT channelId").apply {
                                whereIn("tag", this@run)
                            }
                            whereSubquery("channel.id IN", subquery)
                        }
                        // asBoolean() == true means a missing or false flag leaves the filter off.
                        val liveFilter = MapValueReader.getValue("liveEvent", include, true).asBoolean() == true
                        if (liveFilter) {
                            whereValue("event", "type=?")
                            // Live means started at or before the start stamp and ending after the
                            // end stamp, both compared through SQLite datetime.
                            addCondition("eventStart IS NOT NULL AND eventEnd IS NOT NULL AND datetime(eventStart) <= datetime(?) AND datetime(eventEnd) > datetime(?)", listOf(
                                    formatEventStart(context.getTimeWindow()),
                                    formatEventEnd(context.getTimeWindow())
                            ))
                        }
                        val upcomingFilter = MapValueReader.getValue("upcomingEvent", include, true).asBoolean() == true
                        if (upcomingFilter) {
                            if (liveFilter) {
                                // With the live filter already set, the upcoming clause goes
                                // through orCondition and carries its own type check, instead of
                                // the whereValue pair used when it stands alone.
                                orCondition("type=? AND eventStart IS NOT NULL AND  datetime(eventStart) > datetime(?)", listOf(
                                        "event",
                                        formatEventStart(context.getTimeWindow())
                                ))
                            } else {
                                whereValue("event", "type=?")
                                whereValue(formatEventStart(context.getTimeWindow()), "eventStart IS NOT NULL AND  datetime(eventStart) > datetime(?)")
                            }
                        }
                        val pastFilter = MapValueReader.getValue("pastEvent", include, true).asBoolean() == true
                        if (pastFilter) {
                            // The past clause stands alone only when neither the live nor the
                            // upcoming flag is set; otherwise it too goes through orCondition.
                            if (!liveFilter && !upcomingFilter) {
                                whereValue("event", "type=?")
                                whereValue(formatEventEnd(context.getTimeWindow()), " eventEnd IS NOT NULL AND datetime(eventEnd) < datetime(?)")
                            } else {
                                orCondition("type=? AND eventEnd IS NOT NULL AND datetime(eventEnd) < datetime(?)", listOf(
                                        "event",
                                        formatEventEnd(context.getTimeWindow())
                                ))
                            }
                        }
                    }
                    // Reads the same keys as the include map but negates each: NOT IN lists, a NOT
                    // IN tag subquery and negated event comparisons.
                    if (exclude != null) {
                        (MapValueReader.getValue("id", exclude, true).cast(List::class.java, true) as? List<*>)?.takeIf { it.isNotEmpty() }?.map {
                            it as String
                        }?.mapNotNull {
                            it.toLongOrNull()
                        }?.takeIf { it.isNotEmpty() }?.run {
                            whereNotIn("id", this)
                        }
                        (MapValueReader.getValue("type", exclude, true).cast(List::class.java, true) as? List<*>)?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            whereNotIn("type", this)
                        }
                        (MapValueReader.getValue("tags", exclude, true).cast(List::class.java, true) as? List<*>)?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            val subquery = SqlQueryBuilder("channeltag", "DISTINCT channelId").apply {
                                whereIn("tag", this@run)
                            }
                            whereSubquery("channel.id NOT IN", subquery)
                        }
                        val liveFilter = MapValueReader.getValue("liveEvent", exclude, true).asBoolean() == true
                        if (liveFilter) {
                            // Each exclude event flag still adds the type=event condition, so with
                            // any of them set only event channels remain.
                            whereValue("event", "type=?")
                            addCondition("eventStart IS NOT NULL AND eventEnd IS NOT NULL AND NOT (datetime(eventStart) <= datetime(?) AND datetime(eventEnd) > datetime(?))", listOf(
                                    formatEventStart(context.getTimeWindow()),
                                    formatEventEnd(context.getTimeWindow())
                            ))
                        }
                        val upcomingFilter = MapValueReader.getValue("upcomingEvent", exclude, true).asBoolean() == true
                        if (upcomingFilter) {
                            whereValue("event", "type=?")
                            // Keeps events whose start is at or before the start stamp, that is,
                            // those not upcoming.
                            whereValue(formatEventStart(context.getTimeWindow()), "eventStart IS NOT NULL AND NOT datetime(eventStart) > datetime(?)")
                        }
                        val pastFilter = MapValueReader.getValue("pastEvent", exclude, true).asBoolean() == true
                        if (pastFilter) {
                            whereValue("event", "type=?")
                            whereValue(formatEventEnd(context.getTimeWindow()), " eventEnd IS NOT NULL AND NOT datetime(eventEnd) < datetime(?)")
                        }
                    }
                }
            }
            // Ordering sits outside runCatching, so it is added even when a filter step failed:
            // user_sort first, then the link's child_sort when listing children, then sort.
            orderBy("user_sort", true)
            with(context as? ChannelContent) {
                if (this != null) {
                    // child_sort exists only through the channelchannel join, so it is added only
                    // on the branch that made that join.
                    orderBy("channelchannel.child_sort", true)
                }
            }
            orderBy("sort", true)
        }
    }
}
