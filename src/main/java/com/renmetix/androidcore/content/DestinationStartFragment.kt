/*
 * Navigates from a tab's start point to the screen that tab shows, and has no view of its own. It
 * finds the tab by the index argument among the tab items of the ContentViewModel obtained for the
 * enclosing ContentFragment. It builds a settings map from the tab's variables, title and module
 * settings, and packs that map with the tab's serialized context into NavDestinationVariables. It
 * then picks the destination from the ordinal of the tab's type.
 */
package com.renmetix.androidcore.content

import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import com.renmetix.androidcore.android.NavDestinationVariables
import app.channel.Config as AppConfig
import app.channel2.ChannelContent
import kotlinx.coroutines.runBlocking
import navigation.navigateTo
import app.json.MapValueReader
import app.html.HtmlParser as ChannelSettingsBuilder
import app.tabs.StyleEnum
import app.navigation2.ContentViewModel
import app.modules.c_2

class DestinationStartFragment : s_2() {

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val index = N().getInt("index")
        // The parent's parent must be ContentFragment; otherwise require throws
        // IllegalArgumentException.
        val contentFragment = requireParentFragment().parentFragment
        require(contentFragment is ContentFragment)
        val vm = c_2(contentFragment).f(ContentViewModel::class.java)
        val navController = d_2.X(this)

        // With no tab list yet, or an index past its end, nothing navigates and the method just
        // returns null.
        vm.tabItems.value?.getOrNull(index)?.let { tab ->
            val settingsMap: MutableMap<String, Any> = tab.variables?.toMutableMap() ?: LinkedHashMap()

            if (index == 0) {
                settingsMap["autoMarkNotificationsAsRead"] = false
            }
            settingsMap["collapsibleNavBar"] = true
            tab.title?.let { title ->
                settingsMap["title"] = title
            }
            val module = tab.module
            val type = tab.type
            if (type == StyleEnum.MODULE && module != null) {
                val appConfig = vm.appConfig
                // the settings of the module itself, else those of its type override
                val moduleTypeOverride: Map<String, Any>? =
                    (appConfig.current as AppConfig?)?.moduleSettings?.let { moduleSettings ->
                        MapValueReader.of(module.key, moduleSettings, true)
                            .read(Map::class.java, false) as Map<String, Any>?
                    } ?: module.typeOverride?.let { typeOverride ->
                        (appConfig.current as AppConfig?)?.moduleSettings?.let { moduleSettings ->
                            MapValueReader.of(typeOverride, moduleSettings, true)
                                .read(Map::class.java, false) as Map<String, Any>?
                        }
                    }

                // Runs after the keys above, so module settings with the same names replace
                // collapsibleNavBar, title or autoMarkNotificationsAsRead.
                moduleTypeOverride?.let { settingsMap.putAll(it) }
            }
            val destinationContext = tab.context
            val variables = NavDestinationVariables(
                destinationContext.serialize(),
                ChannelSettingsBuilder.build(settingsMap)
            )
            val bundle = Bundle().apply {
                putParcelable("navDestinationVariables", variables)
            }

            val destinationId: Int? = when (type.ordinal) {
                0 -> 2131231254
                1 -> 2131231300
                2 -> {
                    val conversation = (destinationContext as? ChannelContent)?.channel
                    // A conversation counts as an agenda when hasAgenda says so or its type is
                    // "agenda", and then gets its own destination; a context that is not
                    // ChannelContent falls to the other destination.
                    if (conversation != null
                        && (runBlocking { vm.hasAgenda(conversation) } || conversation.type == "agenda")
                    ) {
                        2131230803
                    } else {
                        2131231306
                    }
                }
                3 -> 2131230826
                4 -> 2131231464
                5 -> 2131230856
                6 -> 2131231467
                7 -> 2131231570
                8 -> 2131231416
                9 -> 2131231342
                10 -> 2131231467
                11 -> 2131231274
                // a module brings its own destination
                12 -> module?.destinationId
                else -> throw NoWhenBranchMatchedException()
            }
            // A null id, from a tab with no module or a module without destinationId, skips
            // navigation.
            if (destinationId != null) {
                navController.navigateTo(destinationId, bundle)
            }
        }
        return null
    }
}
