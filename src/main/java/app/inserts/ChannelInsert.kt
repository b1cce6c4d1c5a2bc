/*
 * Builds a grid cell that shows a live, filtered list of channels. On construction it reads the
 * style's filter key and looks up that key's params in the config. It hands those params, or an
 * empty map, to a ChannelRepository. The repository's live channels are then narrowed and turned
 * into cells by the GridSettings style. The title is the label and the subtitle is the
 * description. When the insert has no path, the label comes from the parent channel, which
 * ParentInsertResolver finds while the calling thread blocks.
 */
package app.inserts

import info.InfoKey as InfoPropertyKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.channel2.ServiceContext
import app.insert.Insert
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.runBlocking
import app.style.ColorKey
import app.swipe.CellItem
import app.style.CellStyle
import app.inserts.GridSettings as ChannelsInsertStyle
import app.json.MapValueReader.find as findProperty
import com.renmetix.androidcore.R

class ChannelInsert(
    context: ServiceContext,
    insert: Insert,
    map: Map<*, *>?
) : CellItem(context, map, 4) {

    val insert: Insert
    val filtered: LiveData<List<Channel>>
    /** The filtered channels as the cells the insert's grid shows (GridSettings.channelCells), read by its binding. */
    @JvmField val cells: LiveData<List<CellItem>>
    override val layoutId: Int

    init {
        this.insert = insert

        // The cast throws ClassCastException if the style is anything other than a GridSettings,
        // such as the one createStyle builds.
        val style = style as ChannelsInsertStyle
        val filter: String? = style.getString(ColorKey.FILTER)
        var params: Map<*, *>? = null
        // With no filter, or no config entry for it, params stays null and the repository below
        // gets an empty map.
        if (filter != null) {
            params = getConfig()[filter]?.params
        }

        val channelRepository = ChannelRepository(params ?: emptyMap<Any, Any>(), context)

        this.layoutId = R.layout.container_channel_insert
        // Each new channel list is filtered here, and that result feeds cells, so one emission
        // runs filterChannels and then channelCells. Both maps run only while their LiveData is
        // observed.
        this.filtered = channelRepository.liveChannels().map { channels -> style.filterChannels(channels) }
        this.cells = filtered.map { channels -> style.channelCells(channels, context) }

        val strings = context.getStrings()
        if (strings.lookupText("contentDescriptions.channelsInsert") == null) {
            context.getRootContext().getAppContext().getContext().getString(R.string.content_descriptions_channels_insert)
        }
    }

    /**
     * Two inserts count as the same item when they share the very same context object and have
     * equal style maps. areContentsTheSame uses the same test, so matching items never report
     * changed contents.
     */
    override fun areItemsTheSame(other: CellItem): Boolean {
        if (other !is ChannelInsert) {
            return false
        } else
            return other.getContext() === context &&
                            other.styleMap == styleMap
    }

    override fun areContentsTheSame(other: CellItem): Boolean {
        if (other !is ChannelInsert) {
            return false
        } else
            return other.getContext() === context &&
                            other.styleMap == styleMap
    }

    override fun createStyle(): CellStyle {
        return ChannelsInsertStyle(context, getMap())
    }

    override fun getDescription(): String? {
        // The style map's "body" text comes first, and an empty string is treated as absent. Only
        // then is the channel's INTRO info used, and only when the context is a ChannelContent.
        // For example, body "" with intro "x" returns getProjectText("x").
        var description = styleMap?.let { findProperty("body", it, true).valueAs(String::class.java, true) }
        if (description.isNullOrEmpty()) {
            description = null
        }

        if (description == null) {
            val content = context as? ChannelContent
            if (content != null) {
                val channel = content.getChannel()
                if (channel != null) {
                    description = channel.getInfoProperty(InfoPropertyKey.INTRO)?.valueAs(String::class.java, true)
                }
            }
        }

        return description?.let { context.getStrings().getProjectText(it) }
    }

    /** The insert's title, as its binding reads it: its label. */
    override fun getTitle(): String? = getLabel()

    /** The insert's subtitle, as its binding reads it: its description. */
    override fun getSubtitle(): String? = getDescription()

    fun getLayoutResId(): Int {
        return this.layoutId
    }

    /**
     * A non-null insert path is resolved through the project strings. Otherwise the parent
     * channel's account label is used, and the context's own label when no parent channel
     * resolves.
     */
    override fun getLabel(): String? {
        val insertPath = insert.getPath()

        val label = if (insertPath != null) {
            context.getStrings().getProjectText(insertPath)
        } else {
            // runBlocking holds the calling thread until the parent channel has loaded.
            runBlocking { ParentInsertResolver(insert).resolve() }?.getAccountLabel() ?: context.getAccountLabel()
        }

        return label
    }
}
