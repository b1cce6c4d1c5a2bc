/*
 * Decides whether a channel passes the include and exclude rules held in the raw data map that the
 * base class reads. Only ChannelContent contexts are checked. The include rules are tried in
 * order: id, type, tags, then one of three event-time flags, and any of these can reject the
 * channel. The exclude rules then follow the same order. An event flag that is present ends the
 * whole decision at that point. Event windows are measured from one lazily captured current time,
 * moved back by the context's "before" offset or forward by its "after" offset. Channel tags are
 * loaded by blocking on a coroutine.
 */
package app.channel;

import Ec.BuildersKt;

import com.renmetix.androidcore.engine.database.entity.Channel;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import app.json.MapValueReader;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ChannelConditionFilter extends NpmPackage {
    /**
     * The first call to getValue creates the Calendar and later calls reuse it. So every window
     * this instance computes, across all matches calls, is measured from that first instant and
     * not from the time of each call.
     */
    public final Lazy calendarNow;

    public ChannelConditionFilter(@NotNull Map rawData) {
        super(rawData);
        this.calendarNow = LazyKt.lazy(CalendarFactory.INSTANCE);
    }

    @Override
    public final boolean matches(@NotNull ServiceContext context) {
        // Only a channel context can match. Any other ServiceContext fails at once.
        if (!(context instanceof ChannelContent)) {
            return false;
        }
        // Used only as the context for runBlocking when loading tags, which holds the calling
        // thread until the coroutine returns.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Include conditions: every listed condition has to hold for the channel.
        Map includeMap = this.include;
        if (includeMap != null) {
            // A value that is missing, not a list, or an empty list sets ids to null, which means
            // the id rule is not applied.
            Object idsValue = MapValueReader.field("id", includeMap, true).cast(List.class, true);
            List ids = idsValue instanceof List ? (List) idsValue : null;
            if (ids == null || ids.isEmpty()) {
                ids = null;
            }
            // The channel id is turned into a String before lookup, so a list element held as the
            // number 42 would not equal the channel id "42".
            if (ids != null && !ids.contains(String.valueOf(((ChannelContent) context).channel.getId()))) {
                return false;
            }
            Object typesValue = MapValueReader.field("type", includeMap, true).cast(List.class, true);
            List types = typesValue instanceof List ? (List) typesValue : null;
            if (types == null || types.isEmpty()) {
                types = null;
            }
            if (types != null && !types.contains(String.valueOf(((ChannelContent) context).channel.getType()))) {
                return false;
            }
            Object tagsValue = MapValueReader.field("tags", includeMap, true).cast(List.class, true);
            List tags = tagsValue instanceof List ? (List) tagsValue : null;
            if (tags == null || tags.isEmpty()) {
                tags = null;
            }
            if (tags != null) {
                // Blocks until the coroutine returns the list of the channel's tags. The channel
                // passes only if it has tags and shares at least one with the configured list. For
                // example, configured [news, sport] and channel tags [sport] intersect to {sport},
                // so the channel passes.
                List channelTags = (List) BuildersKt.runBlocking(emptyContext, new RefreshDataContinuation(context, null));
                if (channelTags.isEmpty() || CollectionsKt.intersect(tags, channelTags).isEmpty()) {
                    return false;
                }
            }
            // When "liveEvent" is present, its value settles the result here. The pastEvent and
            // upcomingEvent keys and the whole exclude map are not consulted. A false value, a
            // channel that is not an event, or a missing date all return false.
            Boolean objAsBoolean = MapValueReader.field("liveEvent", includeMap, true).asBoolean();
            if (objAsBoolean != null) {
                if (objAsBoolean.booleanValue()) {
                    Channel channel = ((ChannelContent) context).channel;
                    if (channel.isEventChannel() && channel.getEventStartDate() != null && channel.getEventEndDate() != null) {
                        Date eventStartDate = channel.getEventStartDate();
                        Date eventEndDate = channel.getEventEndDate();
                        Config config = context.getTimeWindow();
                        Object value = this.calendarNow.getValue();
                        // The event counts as live when its start is at or before (now minus
                        // before) and its end is after (now plus after). With now at 12:00, before
                        // at 10 minutes and after at 5 minutes, the start must be at or before
                        // 11:50 and the end after 12:05.
                        long jTimeInMillis = ((Calendar) value).getTimeInMillis() - config.getOffsets().getBeforeMillis();
                        Date date = new Date(jTimeInMillis);
                        Config config2 = context.getTimeWindow();
                        Object value2 = this.calendarNow.getValue();
                        long jTimeInMillis2 = ((Calendar) value2).getTimeInMillis() + config2.getOffsets().getAfterMillis();
                        Date date2 = new Date(jTimeInMillis2);
                        if (eventStartDate.compareTo(date) <= 0 && eventEndDate.compareTo(date2) > 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Same early exit as liveEvent. A past event is one whose end date lies before now
            // plus the after offset. With now at 12:00 and after at 5 minutes, an event ending at
            // 12:04 qualifies.
            Boolean objAsBoolean2 = MapValueReader.field("pastEvent", includeMap, true).asBoolean();
            if (objAsBoolean2 != null) {
                if (objAsBoolean2.booleanValue()) {
                    Channel channel2 = ((ChannelContent) context).channel;
                    if (channel2.isEventChannel() && channel2.getEventEndDate() != null) {
                        Date eventEndDate2 = channel2.getEventEndDate();
                        Config config3 = context.getTimeWindow();
                        Object value3 = this.calendarNow.getValue();
                        long jTimeInMillis3 = ((Calendar) value3).getTimeInMillis() + config3.getOffsets().getAfterMillis();
                        if (eventEndDate2.compareTo(new Date(jTimeInMillis3)) < 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // An upcoming event is one whose start date lies after now minus the before offset.
            // With now at 12:00 and before at 10 minutes, a start at 11:55 qualifies.
            Boolean objAsBoolean3 = MapValueReader.field("upcomingEvent", includeMap, true).asBoolean();
            if (objAsBoolean3 != null) {
                if (objAsBoolean3.booleanValue()) {
                    Channel channel3 = ((ChannelContent) context).channel;
                    if (channel3.isEventChannel() && channel3.getEventStartDate() != null) {
                        Date eventStartDate3 = channel3.getEventStartDate();
                        Config config4 = context.getTimeWindow();
                        Object value4 = this.calendarNow.getValue();
                        long jTimeInMillis4 = ((Calendar) value4).getTimeInMillis() - config4.getOffsets().getBeforeMillis();
                        if (eventStartDate3.compareTo(new Date(jTimeInMillis4)) > 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        // Exclude conditions: any matching condition rejects the channel.
        Map excludeMap = this.exclude;
        // The id, type and tags exclude rules use the same empty-means-unset handling as the
        // include rules. A match on any of them rejects the channel.
        if (excludeMap != null) {
            Object idsValue = MapValueReader.field("id", excludeMap, true).cast(List.class, true);
            List ids = idsValue instanceof List ? (List) idsValue : null;
            if (ids == null || ids.isEmpty()) {
                ids = null;
            }
            if (ids != null && ids.contains(String.valueOf(((ChannelContent) context).channel.getId()))) {
                return false;
            }
            Object typesValue = MapValueReader.field("type", excludeMap, true).cast(List.class, true);
            List types = typesValue instanceof List ? (List) typesValue : null;
            if (types == null || types.isEmpty()) {
                types = null;
            }
            if (types != null && types.contains(String.valueOf(((ChannelContent) context).channel.getType()))) {
                return false;
            }
            Object tagsValue = MapValueReader.field("tags", excludeMap, true).cast(List.class, true);
            List tags = tagsValue instanceof List ? (List) tagsValue : null;
            if (tags == null || tags.isEmpty()) {
                tags = null;
            }
            // Tags here come from FetchDataContinuation, not from the refresh coroutine used in
            // the include rules. Any overlap with the configured list rejects the channel, and a
            // channel with no tags cannot overlap.
            if (tags != null && !CollectionsKt.intersect((List) BuildersKt.runBlocking(emptyContext, new FetchDataContinuation(context, null)), tags).isEmpty()) {
                return false;
            }
            // When "liveEvent" is present, this returns true only when the event is not live: its
            // start is after (now minus before), or its end is at or before (now plus after). A
            // false flag, a channel that is not an event, or a missing date returns false. The
            // remaining exclude keys are skipped.
            Boolean objAsBoolean4 = MapValueReader.field("liveEvent", excludeMap, true).asBoolean();
            if (objAsBoolean4 != null) {
                if (objAsBoolean4.booleanValue()) {
                    Channel channel4 = ((ChannelContent) context).channel;
                    if (channel4.isEventChannel() && channel4.getEventStartDate() != null && channel4.getEventEndDate() != null) {
                        Date eventStartDate5 = channel4.getEventStartDate();
                        Date eventEndDate5 = channel4.getEventEndDate();
                        Config config5 = context.getTimeWindow();
                        Object value5 = this.calendarNow.getValue();
                        long jTimeInMillis5 = ((Calendar) value5).getTimeInMillis() - config5.getOffsets().getBeforeMillis();
                        Date date3 = new Date(jTimeInMillis5);
                        Config config6 = context.getTimeWindow();
                        Object value6 = this.calendarNow.getValue();
                        long jTimeInMillis6 = ((Calendar) value6).getTimeInMillis() + config6.getOffsets().getAfterMillis();
                        Date date4 = new Date(jTimeInMillis6);
                        if (eventStartDate5.compareTo(date3) > 0 || eventEndDate5.compareTo(date4) <= 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Returns true only for an event channel whose end is at or after now plus the after
            // offset, which is the opposite of the include test for a past event. Any other case
            // returns false.
            Boolean objAsBoolean5 = MapValueReader.field("pastEvent", excludeMap, true).asBoolean();
            if (objAsBoolean5 != null) {
                if (objAsBoolean5.booleanValue()) {
                    Channel channel5 = ((ChannelContent) context).channel;
                    if (channel5.isEventChannel() && channel5.getEventEndDate() != null) {
                        Date eventEndDate7 = channel5.getEventEndDate();
                        Config config7 = context.getTimeWindow();
                        Object value7 = this.calendarNow.getValue();
                        long jTimeInMillis7 = ((Calendar) value7).getTimeInMillis() + config7.getOffsets().getAfterMillis();
                        if (eventEndDate7.compareTo(new Date(jTimeInMillis7)) >= 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Returns true only for an event channel whose start is at or before now minus the
            // before offset, which is the opposite of the include test for an upcoming event.
            Boolean objAsBoolean6 = MapValueReader.field("upcomingEvent", excludeMap, true).asBoolean();
            if (objAsBoolean6 != null) {
                if (objAsBoolean6.booleanValue()) {
                    Channel channel6 = ((ChannelContent) context).channel;
                    if (channel6.isEventChannel() && channel6.getEventStartDate() != null) {
                        Date eventStartDate8 = channel6.getEventStartDate();
                        Config config8 = context.getTimeWindow();
                        Object value8 = this.calendarNow.getValue();
                        long jTimeInMillis8 = ((Calendar) value8).getTimeInMillis() - config8.getOffsets().getBeforeMillis();
                        if (eventStartDate8.compareTo(new Date(jTimeInMillis8)) <= 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        // Reached when neither map is set, or when every rule that is present passed without an
        // event flag settling the result.
        return true;
    }
}
