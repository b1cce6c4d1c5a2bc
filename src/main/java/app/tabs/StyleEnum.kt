package app.tabs

import com.squareup.moshi.Json

/**
 * The kind of a bottom tab, as the config's "layout.tabs" entries name it in "type" ([value]). The order is the one
 * DestinationStartFragment and LayoutTabsLoader branch on: index, magazine, channel, article, ObvaVex, birthdays,
 * plugin, settings, notification center, messenger, web address, latest reactions and a module's own destination.
 */
enum class StyleEnum(@JvmField val value: String) {
    @Json(name = "index") INDEX("index"),
    @Json(name = "magazine") MAGAZINE("magazine"),
    @Json(name = "channel") CHANNEL("channel"),
    @Json(name = "article") ARTICLE("article"),
    @Json(name = "obvavex") OBVAVEX("obvavex"),
    @Json(name = "birthdays") BIRTHDAYS("birthdays"),
    @Json(name = "plugin") PLUGIN("plugin"),
    @Json(name = "settings") SETTINGS("settings"),
    @Json(name = "notifications") NOTIFICATIONS("notifications"),
    @Json(name = "messenger") MESSENGER("messenger"),
    @Json(name = "url") URL("url"),
    @Json(name = "latestReactions") LATEST_REACTIONS("latestReactions"),
    @Json(name = "module") MODULE("module"),
}
