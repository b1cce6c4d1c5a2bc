package palette

import app.channel2.ServiceContext
import app.style.CellStyle
import app.style.ColorKey
import app.style.ProfileSettingsType

/**
 * Style of the system navigation bar at the bottom of the screen: the theme's tool bar entries, its
 * BAR_COLOR standing for TOOL_BAR_COLOR as the bottom bars of the screens do.
 */
class NavigationBarPalette(context: ServiceContext) : CellStyle(context, null, null) {
    override fun getType(): ProfileSettingsType = ProfileSettingsType.TOOL_BAR

    override fun getDefaultValues(): Map<*, *> = mapOf(ColorKey.BAR_COLOR to ColorKey.TOOL_BAR_COLOR)
}
