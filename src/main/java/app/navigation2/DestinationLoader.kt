package app.navigation2

import app.channel2.RootNode
import app.channel2.ServiceContext
import app.dispatch2.DestinationResolver

/**
 * Loads the context a screen of its own opens with: a fresh copy of the destination, rebuilt from its parcel under
 * [root] (DestinationResolver), so that the flags the opener sets on it (displayCollapsed) don't change the context
 * the current screen shows. A context that has no parcel is opened as it is.
 */
class DestinationLoader(private val root: RootNode) {

    fun load(destination: ServiceContext): ServiceContext {
        val parcel = destination.toParcelable() ?: return destination
        return DestinationResolver.resolveContext(parcel, root)
    }
}

/** The loader of the contexts that the navigators of this root open as screens of their own. */
fun RootNode.destinationLoader(): DestinationLoader = DestinationLoader(this)
