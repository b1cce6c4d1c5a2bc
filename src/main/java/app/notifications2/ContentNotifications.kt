package app.notifications2

import app.analytics.AppController
import app.channel.Config
import app.core2.ScreenDependencies
import app.inbox.Notification2
import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification
import types.AnimationEnum

/*
 * The notification center's readings: the stored item of a server item, and the app's current config.
 */

/**
 * The stored item of a server item; null for a type this app does not know, which is then not stored. Notification2's
 * companion object takes the name `open` (the modifier on the line after it), so the extension is declared on that.
 */
fun Notification2.`open`.fromContentNotification(json: ContentNotification): Notification2? {
    val type = AnimationEnum.values().firstOrNull { it.value == json.type } ?: return null
    return Notification2(
        json.id, type, json.cdate, json.channelId, json.articleId, json.read_status, json.data, json.aggregation,
        json.count
    )
}

/** The preferences repository, which keeps the app's current remote config. */
internal val ScreenDependencies.config: AppController get() = preferences

/** The app's current remote config, with its server addresses. */
internal fun AppController.current(): Config = getAppConfig()
