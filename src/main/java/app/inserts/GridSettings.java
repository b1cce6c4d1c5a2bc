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
}
