/*
 * Base config for channel thumbnail cells. At construction it seeds intro from the channel's INTRO
 * info property and fixes a bar height from the style's grid layout type, then creates a lazy
 * layout value. ChannelThumbImageResolver may later overwrite intro with the first article's
 * title. Subclasses swap the style type through createStyle, thumbStyle and defaultStyle.
 */
package app.editpost.ui

import androidx.lifecycle.MutableLiveData
import app.channel2.ChannelContent
import app.channelstyle.ChannelThumbStyle
import info.InfoKey
import app.generated.SwitchLambda as ContextInitializer
import app.style.CellStyle
import app.style.ColorKey
import app.swipe.LayoutType
import app.util.LazyFactory

open class ChannelThumbConfig(
    context: ChannelContent,
    map: MutableMap<*, *>?
) : BaseSectionItem(context, map) {
    val intro: MutableLiveData<String?>
    val barHeight: Float?
    override val layoutId: Int = 2131427590
    val introSource: MutableLiveData<String?>
    val lazyLayout: Lazy<*>

    init {
        val channelProperty = context.channel.getInfoProperty(InfoKey.INTRO)
        // Null when the channel has no INTRO property, leaving intro empty.
        val value = channelProperty?.getValue<String>(String::class.java, true)
        intro = MutableLiveData(value)
        // The same LiveData instance as intro, so updates through either one are seen by both.
        introSource = intro
        val style = this.style
        // Only the bar layout gets a fixed height; missing or unknown layout types count as rows
        barHeight = if (style.getString(ColorKey.GRID_LAYOUT_TYPE)
                ?.let { LayoutType.fromName(it) } ?: LayoutType.ROWS == LayoutType.BAR
        ) {
            160.0f
        } else {
            null
        }
        lazyLayout = LazyFactory.create(ContextInitializer(context, 22, this))
    }

    override fun createStyle(): ChannelThumbStyle {
        return ChannelThumbStyle(this.context, styleMap)
    }

    open fun thumbStyle(): ChannelThumbStyle {
        // Assumes style came from createStyle; a subclass that changes createStyle must override
        // this too.
        return style as ChannelThumbStyle
    }

    open fun defaultStyle(): CellStyle {
        // Each call returns a new instance from createStyle.
        return createStyle()
    }
}
