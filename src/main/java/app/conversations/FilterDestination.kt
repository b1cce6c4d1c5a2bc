package app.conversations

import app.channel2.ProfileCollectionNode
import app.obvavex.ObvaVexViewModel

/**
 * The view model of the new personal conversation screen: the People Finder list of [host]'s
 * collection without checkmarks. A click publishes the picked profile (selectedProfileState), and
 * the screen opens the conversation with that person; the search button searches [host].
 */
open class FilterDestination(
    @JvmField val host: ProfileCollectionNode,
    options: Map<String, Any?>?
) : ObvaVexViewModel(host, options)
