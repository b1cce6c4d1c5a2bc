/*
 * Event info section cell: its subtitle is the channel's event start and end dates formatted as a
 * range, and its location is the channel's LOCATION info property. Its details are built lazily,
 * and its style is an EventInfoStyle.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import app.core2.ScreenDependencies;
import app.style.CellStyle;
import info.InfoKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import sectionstyle.EventInfoStyle;
import app.generated.SwitchLambda;
import values.InfoProperty;

import java.util.Date;
import java.util.Map;

public class EventInfoSectionItem extends BaseSectionItem {
    public final Lazy lazyDetails;
    public final int layoutId;

    public EventInfoSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.lazyDetails = LazyKt.lazy(new SwitchLambda(context, 24, this));

        this.layoutId = 2131427585;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public CellStyle createStyle() {
        return new EventInfoStyle(this.context, getStyleMap());
    }

    @Override
    public final String getSubtitle() {
        ChannelContent channelContent = this.context;
        Date eventStartDate = channelContent.channel.getEventStartDate();
        // Without a start date there is no subtitle; the end date is passed as the channel returns
        // it.
        if (eventStartDate != null) {
            // The time window formats the range with the Android context taken from the root
            // context's dependencies.
            return channelContent.getTimeWindow().formatRange(eventStartDate, channelContent.channel.getEventEndDate(), ((ScreenDependencies) channelContent.getRootContext().dependencies.instance).context);
        }
        return null;
    }

    @Override
    public final String getLocation() {
        InfoProperty prop = this.context.channel.getInfoProperty(InfoKey.LOCATION);
        // Null when the channel has no LOCATION property; otherwise the value is read as a String.
        if (prop != null) {
            return (String) prop.valueAs(String.class, false);
        }
        return null;
    }
}
