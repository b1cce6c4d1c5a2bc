/*
 * Builds the sections of the notification channel settings screen and publishes them to the
 * builder's sections state. Stored channels whose ids appear in the config become toggle rows
 * under one header. If that yields no rows, a single empty section with a footer is shown instead.
 * A final section always holds a row that opens the app notification settings.
 */
package app.settings

import app.channel2.RootNode as SessionContext
import app.json.MapValueReader
import localization.StringKey
import app.livedata.setState
import app.posttags.SwitchLambda
import app.profile.rows.ImageQuestion
import app.profile.rows.OptionQuestion
import app.settings.PreferenceOption as ChannelItemLabel
import app.settings.PreferenceViewModel as ChannelSettingsBuilder
import app.settings2.TableItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelSectionBuilder(
    private val builder: ChannelSettingsBuilder,
    private val account: SessionContext) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(builder: ChannelSettingsBuilder, account: SessionContext, completion: Continuation<*>?) : this(builder, account)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val list = ArrayList<app.settings2.TableSection>()
        if (builder.config.getChannelIds().isNotEmpty()) {
            val allItemsSynced = account.getStorage().channelDao().getAll()
            // Configured ids are strings, so each stored id is converted with toString before
            // matching.
            val allChannels = allItemsSynced.filter { builder.config.getChannelIds().contains(it.id.toString()) }
            // For a channel enabled in config, the toggle shows the user's own setting, else the
            // channel's configured defaultValue, else false. A channel not enabled shows true, and
            // its row is disabled.
            val items = allChannels.mapTo(ArrayList<TableItem>(allChannels.size)) { channel ->
                val isNotificationEnabled = if (builder.config.isChannelEnabled(channel)) {
                    val user = account.getCurrentUser()
                    val defaultValue = user?.hasNotificationEnabledForChannelId(channel.id)

                    // fall back to the configured default of the channel
                    defaultValue ?: builder.config.getChannelsConfig()
                        ?.let { config -> MapValueReader.lookup(channel.id.toString(), config, true).valueAs(Map::class.java, true) as Map<*, *>? }
                        ?.let { MapValueReader.lookup("defaultValue", it, true).asBoolean() as Boolean? }
                        ?: false
                } else true
                // The channel id serves as both key and value of the label; the title falls back
                // to "Channel" when no localized title exists.
                ImageQuestion(null,
                    ChannelItemLabel(channel.id.toString(), channel.localizedTitle(account.getStrings()) ?: "Channel", channel.id.toString()),
                    isNotificationEnabled, builder, null
                ).apply { enabled.set(builder.config.isChannelEnabled(channel)) }
            }

            // An empty row list adds no section, which leaves the fallback below to run.
            items.takeIf { it.isNotEmpty() }?.let { e ->
                list += TableSection(flags = e,
                    header = account.getStrings().getString(StringKey.NOTIFICATION_CHANNEL_SETTINGS_HEADER),
                    id = "channels",
                    initParams = builder)
            }
        }

        // Also reached when no channel ids are configured at all.
        if (list.isEmpty()) {
            list += TableSection(flags = emptyList(),
                header = account.getStrings().getString(StringKey.NOTIFICATION_CHANNEL_SETTINGS_HEADER),
                footer = "There is nothing to be set",
                initParams = builder)
        }

        val openSettings = OptionQuestion(null, builder, SwitchLambda(account, 16))
        openSettings.title.set(account.getStrings().getString(StringKey.NOTIFICATION_CENTER_OPEN_APP_NOTIFICATION_SETTINGS))
        list += TableSection(initParams = builder,
            flags = listOf(openSettings))
        // All sections are published in one state update, after the list is complete.
        builder.sections.setState(list)
    }
}
