/*
 * Both results share the id 1 and pass the same value through, differing only in key and label.
 * The cast requires that value be a String or null.
 */
package app.content;

import channels.NotificationStyle;

import com.renmetix.androidcore.engine.conf.json.ChannelJson;

/**
 * Builds the bookmarks channel for variant 0 and the search channel otherwise.
 *
 */
public final class SpecialChannelFactory extends NotificationStyle {

    public final int variant;

    public SpecialChannelFactory(FactoryContext context, int variant) {
        super(context);
        this.variant = variant;
    }

    @Override
    public final ChannelJson buildChannel() {
        switch (variant) {
            case 0:
                return new ChannelJson(1L, 0, "bookmarks", "Bookmarks", (String) value, null, null, null, null, null);
            default:
                return new ChannelJson(1L, 0, "Search", "Search", (String) value, null, null, null, null, null);
        }
    }

}
