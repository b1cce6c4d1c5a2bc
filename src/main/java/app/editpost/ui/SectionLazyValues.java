/*
 * Supplies the two lazy values of ChannelOrderSectionItem, chosen by variant: the menu icon live
 * data and the thumb icon string.
 */
package app.editpost.ui;

import app.request.Requests;
import info.InfoKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import values.InfoProperty;

public final class SectionLazyValues extends Lambda implements Function0 {
    // 0 maps the edit mode to a menu icon, anything else reads the thumb icon
    public final int variant;
    public final ChannelOrderSectionItem section;

    public SectionLazyValues(ChannelOrderSectionItem channelOrderSectionItem, int variant) {
        super(0);
        this.variant = variant;
        this.section = channelOrderSectionItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The result wraps editModeEnabled with MenuIconMapper through Requests.map,
                // rather than reading the flag once.
                return Requests.map(this.section.editModeEnabled, MenuIconMapper.INSTANCE);
            default:
                InfoProperty prop = this.section.context.channel.getInfoProperty(InfoKey.THUMB_ICON);
                // Null when the channel has no THUMB_ICON property.
                if (prop != null) {
                    return (String) prop.valueAs(String.class, true);
                }
                return null;
        }
    }
}
