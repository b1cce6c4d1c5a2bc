/*
 * Describes the styling of a magazine article detail: its own type is DETAIL_MAGAZINE and its
 * parent type is TOOL_BAR, and the constructor fixes both. getDefaultValues pairs the bar and icon
 * color keys with the tool bar's color keys, so the defaults name other keys rather than literal
 * colors.
 */
package app.article;

import java.util.Map;

import app.channel2.ServiceContext;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.CellStyle;

public final class MagazineDetailStyle extends CellStyle {
    public final ProfileSettingsType detailPlacement;
    public final ProfileSettingsType toolBarPlacement;

    public MagazineDetailStyle(ServiceContext serviceContext) {
        super(serviceContext, null, null);
        this.toolBarPlacement = ProfileSettingsType.TOOL_BAR;
        this.detailPlacement = ProfileSettingsType.DETAIL_MAGAZINE;
    }

    @Override
    public final ProfileSettingsType getParentType() {
        return this.toolBarPlacement;
    }

    @Override
    public final Map getDefaultValues() {
        return MapsKt.mapOf(new Pair[]{new Pair(ColorKey.BAR_COLOR, ColorKey.TOOL_BAR_COLOR), new Pair(ColorKey.ICON_COLOR, ColorKey.TOOL_BAR_ICON_COLOR)});
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.detailPlacement;
    }
}
