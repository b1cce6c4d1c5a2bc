package app.channelstyle

import app.channel2.ServiceContext

/**
 * The style of a channel thumb that shows the channel's icon (ChannelIconThumbConfig): a channel thumb style whose
 * thumb shows the icon in place of an article's text, so no article title fills its intro line.
 */
class ChannelIconThumbStyle(context: ServiceContext, map: Map<*, *>?) : ChannelThumbStyle(context, map) {

    override fun showsArticleTitle(): Boolean = false
}
