/*
 * Icon variant of the channel thumbnail config. It uses its own layout and builds every style as a
 * ChannelIconThumbStyle from the same context and style map, and it also creates a lazy theme
 * value.
 */
package app.editpost.ui

import app.channel2.ChannelContent
import app.channelstyle.ChannelIconThumbStyle
import app.channelstyle.ChannelThumbStyle
import app.core.DeferredTaskRunner as ItemInitializer
import app.style.CellStyle
import app.util.LazyFactory

class ChannelIconThumbConfig(
    context: ChannelContent,
    map: MutableMap<*, *>?
) : ChannelThumbConfig(context, map) {
    override val layoutId: Int = 2131427588
    val lazyTheme: Lazy<*> =
        LazyFactory.create(ItemInitializer(this, 26))

    override fun createStyle(): ChannelThumbStyle {
        return ChannelIconThumbStyle(this.context, styleMap)
    }

    override fun thumbStyle(): ChannelThumbStyle {
        // The cast holds only while style is the instance that createStyle returns.
        return style as ChannelIconThumbStyle
    }

    override fun defaultStyle(): CellStyle {
        // Builds a fresh style on each call instead of returning style.
        return ChannelIconThumbStyle(this.context, styleMap)
    }
}
