package app.inserts;

import app.channel2.ServiceContext;
import app.swipe.LayoutType;
import app.ui.sections.ChannelsGridSection;

import app.style.FontSizes;

import converters.LayoutTypeParser;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.channel2.ChannelContent;
import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.jvm.internal.Intrinsics;

import app.style.ColorKey;

/**
 * Grid section that always spans the full width. Its layout type is read from GRID_LAYOUT_TYPE
 * once, here in the constructor, so a later change to that setting does not reach an existing
 * instance.
 */
public final class GridSettings extends ChannelsGridSection {
    public final LayoutType layoutType2;

    public GridSettings(ServiceContext context, Map styles) {
        super(context, styles);
        Intrinsics.checkNotNullParameter(context, "context");
        String string = getString(ColorKey.GRID_LAYOUT_TYPE);
        // Unknown or missing layout types fall back to BAR.
        LayoutType parsed = string != null ? LayoutTypeParser.parse(string) : null;
        this.layoutType2 = parsed != null ? parsed : LayoutType.BAR;
    }

    /** The channels a channels insert shows of the contexts its query loaded: each channel once, in their order. */
    public List<Channel> filterChannels(List<ChannelContent> contexts) {
        LinkedHashMap<String, Channel> channels = new LinkedHashMap<>();
        for (ChannelContent context : contexts) {
            channels.putIfAbsent(context.channel.getCategory() + ":" + context.channel.getId(), context.channel);
        }
        return new ArrayList<>(channels.values());
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public boolean isPreferFullSpan() {
        Boolean preferFullSpan = getBoolean(ColorKey.PREFER_FULL_SPAN);
        // When PREFER_FULL_SPAN is not set, the section prefers full span.
        return preferFullSpan != null ? preferFullSpan.booleanValue() : true;
    }

    @Override
    public Map<ColorKey, FontSizes> getFontSizes() {
        ColorKey key = ColorKey.TITLE_FONT;
        Map<ColorKey, FontSizes> map = FontSizes.DEFAULTS;
        // The default styles hold only the title font, at size 14.
        return MapsKt.mapOf(new Pair(key, FontSizes.sp(14.0f)));
    }

    @Override
    public LayoutType getLayoutType() {
        return this.layoutType2;
    }

    /** The layout of the grid (getLayoutType), as its channel rows name it in their style. */
    public LayoutType getGridLayoutType() {
        return getLayoutType();
    }

    /** The grid style's setting under key (getSetting). */
    public app.json.MapValueReader property(ColorKey key) {
        return getSetting(key);
    }

    /**
     * The cells the insert's grid shows for its channels: each channel's row (ChannelContent.createRenderer) of the
     * style's CHANNEL_THUMB_TYPE, NORMAL when that names no known type.
     */
    public List<app.swipe.CellItem> channelCells(List<Channel> channels, ServiceContext parent) {
        String typeName = getString(ColorKey.CHANNEL_THUMB_TYPE);
        app.editpost.ui.TypeEnum type = typeName != null ? app.plugin.PluginFactory.parseTypeByName(typeName) : null;
        if (type == null) {
            type = app.editpost.ui.TypeEnum.NORMAL;
        }
        List<app.swipe.CellItem> cells = new ArrayList<>();
        for (Channel channel : channels) {
            cells.add(new ChannelContent(channel, parent).createRenderer(type, null));
        }
        return cells;
    }

    /** Whether the insert shows its title (the "showTitle" entry, else yes). */
    public boolean isTitleVisible() {
        return shouldShowTitle();
    }

    /** Whether the insert shows its subtitle, its intro text (the "showIntro" entry, else yes). */
    public boolean isSubtitleVisible() {
        Boolean showIntro = getBoolean(ColorKey.SHOW_INTRO);
        return showIntro == null || showIntro.booleanValue();
    }

    /** Whether the title is read as HTML markup (useTitleMarkup). */
    public boolean isTitleFormatted() {
        return useTitleMarkup();
    }

    /** Whether the subtitle is read as HTML markup (useBodyMarkup). */
    public boolean isSubtitleFormatted() {
        return useBodyMarkup();
    }

    /** Whether the title keeps its line breaks and may wrap (useTitleFormatting); else it stays on one line. */
    public boolean isTitleWrapped() {
        return useTitleFormatting();
    }

    /** Whether the subtitle keeps its line breaks and may wrap (useBodyFormatting); else it stays on one line. */
    public boolean isSubtitleWrapped() {
        return useBodyFormatting();
    }

    /** The extra line spacing of the insert's texts in dp (the "textSpacing" entry); 0 when the style sets none. */
    public float getTextSpacing() {
        Float spacing = getFloat(ColorKey.TEXT_SPACING);
        return spacing != null ? spacing.floatValue() : 0.0f;
    }
}
