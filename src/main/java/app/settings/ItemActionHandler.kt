/*
 * Handles a tap on a settings table item by dispatching on the ordinal of the item's settings
 * type. All branches share one Bundle seeded with the destination key and the item's parameters.
 * Fragment branches add either a BasicTableParcelable or a title and refresh flag, then pass that
 * Bundle to navigateTo; other branches call the context's navigator or hand off to the opener
 * classes. The article and channel branches first look up their entry synchronously, then open it
 * on GlobalScope. Ordinals with no branch, such as 8, 9 and 15, only show a toast.
 */
package app.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.webplugin.BrowserType
import app.json.MapValueReader as ConfigValue
import app.channel2.RootNode as ContentContext
import app.settings.ProfileSettings as ModuleDescriptor
import app.module.ModuleHandler
import app.module.ModuleItem
import app.navigation.navControllerOf
import app.navigation.navigateTo
import app.plugin.PluginFactory as PluginResolver
import app.util.toParcelableMap
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import settings.TableType as SettingsModuleType

/**
 * The string and context go to ModuleHandler; the map is kept only so the lazy descriptor can be
 * built from it.
 */
internal class ItemActionHandler(
    s: String,
    map: Map<String, Any?>,
    context: ContentContext
) : ModuleHandler(s, context) {
    /**
     * Built once, on the first describe() call, from the context and the constructor map.
     */
    private val descriptor by lazy { ModuleDescriptor(context, map) }
    /**
     * Set to true by a branch that handles the selection; this class only ever assigns true, so
     * once any branch has set it, it stays true.
     */
    @JvmField
    var consumed = false

    override fun describe(): ModuleDescriptor = descriptor

    /** The table's title text (its project text), as the settings screen's toolbar falls back to it. */
    val defaultTitle: String? get() = titleText

    override fun onItemSelected(item: ModuleItem, onView: View, initiateFullRefreshIfNeeded: Boolean) {
        // Inside apply, this refers to the Bundle, which is why navigateTo receives this and the
        // coroutine blocks name the handler as this@ItemActionHandler.
        context.let { layer ->
            Bundle().apply {
                val parameters = item.parameters
                // Added for every type, even for branches that never navigate with the Bundle; the
                // parameter map is null when the item has no parameters.
                putParcelable(
                    "navDestinationVariables", NavDestinationVariables(
                        layer.destinationKey(),
                        parameters?.let { toParcelableMap(it) })
                )
                // Resolved before dispatch for all types, so it runs even for branches that only
                // use the navigator.
                val navController = navControllerOf(onView)
                // Throws ClassCastException if the item's type is not a SettingsModuleType;
                // because the when matches the ordinal, inserting a constant before the end shifts
                // the branch that every later type reaches.
                val type = item.type as SettingsModuleType
                // Branches that read title.value cast it to String, so a null or non-String value
                // throws at that point.
                val title = item.title
                // Branches follow the declaration order of SettingsModuleType
                when (type.ordinal) {
                    // Preferences table: the parameters and the refresh flag travel inside the
                    // parcelable to basicTableFragment.
                    0 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.PREFERENCES, (title.value as String),
                                parameters?.let { toParcelableMap(it) }, initiateFullRefreshIfNeeded
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    // Nothing happens and consumed stays unchanged unless parameters exist and
                    // resolve to a plugin, with WEBVIEW as the browser type; the plugin then opens
                    // in a GlobalScope coroutine, so opening may finish after this method returns.
                    1 -> {
                        if (parameters != null) {
                            PluginResolver.resolve(
                                parameters,
                                layer.selectors(),
                                BrowserType.WEBVIEW
                            )?.let { plugin ->
                                consumed = true
                                GlobalScope.launch {
                                    PluginOpener(
                                        this@ItemActionHandler, plugin, onView
                                    )(this)
                                }
                            }
                        }
                    }

                    // Reads the article id from the parameters, then runBlocking holds the calling
                    // thread until the lookup returns; only a found entry sets consumed, is marked
                    // fromSettings and is opened in a GlobalScope coroutine.
                    2 -> {
                        parameters?.let {
                            ConfigValue.of("article", it, true)
                                .read(String::class.java, true) as String?
                        }
                            ?.let { id ->
                                runBlocking {
                                    ArticleEntryLookup(id, this@ItemActionHandler)(this)
                                }?.let { entry ->
                                    consumed = true
                                    entry.fromSettings = true
                                    GlobalScope.launch {
                                        ArticleOpener(this@ItemActionHandler, entry, onView)(this)
                                    }
                                }
                            }
                    }

                    // Sections and destinations are opened directly by the navigator with the view
                    // and context, not through the Bundle.
                    3 -> {
                        consumed = true
                        layer.navigator().openSection(onView, layer)
                    }

                    4 -> {
                        consumed = true
                        layer.navigator().launchDestination(onView, layer)
                    }

                    // The import screen gets only the title and refresh flag as plain Bundle
                    // entries, with no BasicTableParcelable.
                    5 -> {
                        consumed = true
                        putString("title", (title.value as String))
                        putBoolean(
                            "initiateFullRefreshIfNeeded",
                            initiateFullRefreshIfNeeded
                        )
                        navigateTo(
                            navController, R.id.import_fragment, this
                        )
                    }

                    // Same Bundle shape as the import branch, routed to import_file_fragment.
                    6 -> {
                        consumed = true
                        putString("title", (title.value as String))
                        putBoolean(
                            "initiateFullRefreshIfNeeded",
                            initiateFullRefreshIfNeeded
                        )
                        navigateTo(
                            navController, R.id.import_file_fragment, this
                        )
                    }

                    // The user account table is built from the title alone, so neither the
                    // parameters nor the refresh flag reach it.
                    7 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.USER_ACCOUNT, (title.value as String)
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    // The wizard, notifications, language and app preferences tables repeat the
                    // preferences branch, each with its own type constant.
                    10 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.WIZARD, (title.value as String),
                                parameters?.let { toParcelableMap(it) }, initiateFullRefreshIfNeeded
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    11 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.NOTIFICATIONS, (title.value as String),
                                parameters?.let { toParcelableMap(it) }, initiateFullRefreshIfNeeded
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    12 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.LANGUAGE, (title.value as String),
                                parameters?.let { toParcelableMap(it) }, initiateFullRefreshIfNeeded
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    // Mirrors the article branch, using the channel key, ChannelEntryLookup and
                    // ChannelOpener.
                    13 -> {
                        parameters?.let {
                            ConfigValue.of("channel", it, true)
                                .read(String::class.java, true) as String?
                        }
                            ?.let { id ->
                                runBlocking {
                                    ChannelEntryLookup(id, this@ItemActionHandler)(this)
                                }?.let { entry ->
                                    consumed = true
                                    entry.fromSettings = true
                                    GlobalScope.launch {
                                        ChannelOpener(this@ItemActionHandler, entry, onView)(this)
                                    }
                                }
                            }
                    }

                    // Passes the raw parameters, which may be null, to the navigator instead of
                    // the Bundle.
                    14 -> {
                        consumed = true
                        layer.navigator().openPage(onView, parameters, layer)
                    }

                    // The screen opens through the navigator, and the Bundle is left unused.
                    16 -> {
                        consumed = true
                        layer.navigator().openScreen(onView, layer)
                    }

                    // A missing url key leaves consumed unchanged; otherwise the parsed Uri and
                    // the item go to BrowserOpener, which reads browserType from the same
                    // parameters.
                    17 -> {
                        parameters?.let {
                            ConfigValue.of("url", it, true)
                                .read(String::class.java, true) as String?
                        }
                            ?.let(Uri::parse)
                            ?.let { url ->
                                consumed = true
                                GlobalScope.launch {
                                    BrowserOpener(this@ItemActionHandler, url, item, onView)(this)
                                }
                            }
                    }

                    18 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.APP_PREFERENCES, (title.value as String),
                                parameters?.let { toParcelableMap(it) }, initiateFullRefreshIfNeeded
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    // Opens the panel without assigning consumed.
                    19 -> layer.navigator().openPanel(
                        onView, layer
                    )

                    // The newsletter table receives the title and parameters but no refresh flag.
                    20 -> {
                        consumed = true
                        putParcelable(
                            "BASIC_TABLE_PARCELABLE", BasicTableParcelable(
                                SettingsModuleType.NEWSLETTER_SUBSCRIPTION, (title.value as String),
                                parameters?.let { toParcelableMap(it) }
                            )
                        )
                        navigateTo(
                            navController, R.id.basicTableFragment, this
                        )
                    }

                    else ->
                        Toast.makeText(
                            onView.context, "$type is not yet implemented", Toast
                                .LENGTH_SHORT
                        )
                            .show()
                }
            }
        }
    }
}
