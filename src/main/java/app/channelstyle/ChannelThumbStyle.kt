package app.channelstyle

import app.channel2.ServiceContext
import app.style.CellStyle
import app.style.ColorKey
import app.style.ProfileSettingsType

/**
 * The style of a channel thumb of the channels grid (its "channelsGrid" style, else the map the config gives the
 * cell): besides the cell style entries, whether the thumb shows a line of text under the channel's title, which
 * the title of the channel's newest article may fill, and whether it shows the cover image of an article.
 */
open class ChannelThumbStyle(context: ServiceContext, map: Map<*, *>?) : CellStyle(context, map, null) {

    override fun getType(): ProfileSettingsType = ProfileSettingsType.CHANNELS_GRID

    /** Whether the thumb shows its intro line (the "showIntro" entry, else yes), where an article's title can stand. */
    open fun showsArticleTitle(): Boolean = getBoolean(ColorKey.SHOW_INTRO) ?: true

    /** Whether the thumb shows the cover image of the channel's articles (the "showFeaturedMedia" entry, else no). */
    open fun isUseCoverImage(): Boolean = getBoolean(ColorKey.SHOW_FEATURED_MEDIA) ?: false
}
