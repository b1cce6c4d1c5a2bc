package channelorder

import app.channel2.ServiceContext
import app.chat.view.TopBarBuilder

/**
 * The style of the channel order screen: the "style" map of its destination, read through the
 * shared cell style lookups (its "filter" entry, the top bar settings). It has no cell kind of its
 * own, so it takes the superclass's.
 */
class ChannelStyle(appContext: ServiceContext, style: Map<*, *>?) : TopBarBuilder(appContext, style, 4)
