/*
 * Backs a channel ordering screen. It loads channel items into channelListState when created and
 * again after each save. The toolbar shows either a sort button or a save button, chosen by
 * saveEnabledState: the sort button toggles that state and the save action clears it. Saving
 * writes each channel's list position as its sort order on the IO dispatcher and then reloads the
 * list. One lazily computed admin-or-owner check decides whether the buttons exist, whether save
 * mode starts on, and whether channels load from the root context.
 */
package channelorder

import app.channel2.ChannelContent
import app.channel2.ChannelLoader
import app.channel2.ChannelRepository
import app.channel2.ServiceContext
import app.chat.view.TopBarBuilder
import app.json.MapValueReader
import app.docs.OneShotLiveData
import app.docs.PageViewTracker
import app.editpost.ui.ChannelOrderSectionItem
import app.navigation.ContactItem
import app.request.Z_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.style.ActionType
import app.style.ColorKey
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.database.entity.Channel
import localization.StringKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelOrderViewModel(
    val appContext: ServiceContext,
    val style: Map<*, *>?,
) : PageViewTracker(
    appContext
) {
    /**
     * Evaluated at most once, so role changes after the first read are not seen by this view
     * model.
     */
    private val reorderEnabledLazy = lazy {
        // Admin or channel owner
        appContext.getRootContext().hasAdminRole() || appContext.hasOwnerRole()
    }

    private val saveEnabledLazy = lazy {
        reorderEnabledLazy.value
    }

    // Whether the sort and save buttons are shown
    private val actionsEnabledLazy = lazy {
        reorderEnabledLazy.value
    }

    private val styleConfig = ChannelStyle(
        appContext = appContext,
        style = style?.let { MapValueReader.create("style", it, true).read(Map::class.java, true) },
    )

    val listView = OneShotLiveData()

    /**
     * Store of the current item list
     * Set after each load
     * Used to save the order to the database
     */
    val channelListState = Z_2<List<ChannelOrderSectionItem>>()
    private val channelListStore = channelListState

    /**
     * Starts true when reordering is allowed, so admins and owners first see the save button
     * rather than the sort button.
     */
    @JvmField val saveEnabledState = Z_2(saveEnabledLazy.value)
    private val saveEnabledStore = saveEnabledState

    /**
     * Null when actions are disabled; listOfNotNull then leaves the toolbar with no buttons.
     */
    private val reorderButton = when {
        actionsEnabledLazy.value -> ContactItem(
            ActionType.REORDER, null,
            "sort", null, false, null, false,
            action@ {
                // Toggle to save after sorting
                saveEnabledState.set(!(saveEnabledState.value ?: false))
            }
        , 122)
        else -> null
    }

    // Saves the current list position as each channel's sort order
    private val saveButton = when {
        actionsEnabledLazy.value -> ContactItem(
            ActionType.SAVE, null,
            "save", null, false, null, false,
            action@ {

                // Does nothing when no list has loaded yet.
                val original = channelListState.value ?: return@action Unit
                // Each item's context must be a ChannelContent, otherwise the cast throws
                // ClassCastException.
                val channelList = original.map {
                    (it.context as ChannelContent).channel
                }
                // Cleared before the write starts, so the toolbar switches back to the sort button
                // at once.
                saveEnabledState.set(false)
                viewModelScope.launch(Dispatchers.IO) {
                    // The list position becomes the sort order: a list [A, B, C] is saved as A=0,
                    // B=1, C=2.
                    val channels = channelList.mapIndexed { index, channel ->
                        Channel.create(
                            ChannelJson.withSortOrder(channel.toChannelJson(), sortOrder = index),
                            root = channel.root,
                            category = channel.category,
                            null,
                        )
                    }

                    with(appContext.database) {
                        channelDao().applyUpdates(channels)
                    }

                    // Refresh channel list
                    loadChannels()
                }
            }
        , 122)
        else -> null
    }

    // True with any user_sort > 0
    val itemsFlow = channelListStore.map(HasUserSortPredicate)

    val resetTitle = appContext.localization.get(StringKey.CHANNEL_RESET_ORDER_TITLE)

    val headerState = TopBarBuilder.buildToolbar(
        styleConfig,
        style?.let {
            // The title comes from the style's "title" entry if present. Otherwise it is the
            // localized order title when reordering is allowed, else the account label.
            MapValueReader.create("title", it, true).read(String::class.java, true)
        } ?: (if (reorderEnabledLazy.value) appContext.localization.get(StringKey.CHANNEL_ORDER_TITLE) else appContext.getAccountLabel()), false, null, false, 28
    )

    /**
     * Each change of save mode yields a copy of the base toolbar with at most one button: save
     * when true, sort when false or null.
     */
    val saveEnabledFlow = saveEnabledStore.map {
        when (it) {
            true -> headerState.copy(buttons = listOfNotNull(saveButton))
            else -> headerState.copy(buttons = listOfNotNull(reorderButton))
        }
    }

    override fun eventFlow() = saveEnabledFlow

    /**
     * Runs after all property initializers, so the stores, listView and styleConfig used by
     * loadChannels already exist.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadChannels()
        }
    }

    /**
     * Loads the channel list, through the filter named in the style or for reordering from the root context,
     * else from the current channel context
     */
    suspend fun loadChannels() {

        val filter = styleConfig.getString(ColorKey.FILTER)

        // Null when the style names no filter or the time window has no such filter.
        val filtered = filter?.let(appContext.getTimeWindow()::findFilter)?.map

        // Reordering users load from the root context instead of the current one.
        val source = when {
            reorderEnabledLazy.value -> appContext.getRootContext()
            else -> appContext
        }

        val channels = when {
            // For example, with no filter but reordering allowed, the repository gets an empty map
            // and the root context.
            filtered != null || reorderEnabledLazy.value -> {
                ChannelRepository(
                    filtered ?: emptyMap<Any?, Any?>(),
                    source
                ).loadChannels()
                    .map {
                        // Every item shares saveEnabledStore, and selecting one publishes it
                        // through listView.
                        ChannelOrderSectionItem(it, saveEnabledStore) {
                          listView.set(it)
                        }
                    }
            }
            // Without a filter or reorder rights, channels load only when the context is itself a
            // ChannelContent; each loaded channel is wrapped in a new ChannelContent.
            source is ChannelContent -> {
                withContext(Dispatchers.IO) {
                    ChannelLoader(source)
                }.map {
                    ChannelOrderSectionItem(
                        ChannelContent(
                            it,
                            appContext,
                        ),
                        saveEnabledStore
                    ) {
                        listView.set(it)
                    }
                }
            }
            else -> null
        }

        // When no branch loads channels, the previously set list stays in place.
        if (channels != null) {
            channelListState.set(channels)
        }
    }
}
