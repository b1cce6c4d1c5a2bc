/*
 * Wraps a stored Article as an agenda entry and reads its "start" and "end" meta values as dates.
 * Five lazy fields are filled on first use by ArticleFieldResolver, one index per field. getStart
 * and getEnd pick between those formats by isAllDay, then try the fallback format, then a fixed
 * ISO-8601 pattern in UTC. isOngoing and its aliases compare the parsed dates with the current
 * time. Equality and hashing rest on the wrapped article alone.
 */
package app.content;

import app.remoteconfig.DateFormats;

import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/** Article agenda item. */
public final class AgendaItemArticle {

    public final Article article;

    /**
     * Used for start and end when the item is not all-day; getEnd and getStart cast it to
     * SimpleDateFormat, so resolver index 3 must yield one.
     */
    public final Lazy primaryDateFormat;

    /**
     * Cast to TimeZone in getTimeZone, which rejects a null result.
     */
    private final Lazy timeZone;

    /**
     * Second attempt in getEnd and getStart, reached whenever the first format throws.
     */
    public final Lazy fallbackDateFormat;

    /**
     * Takes the place of primaryDateFormat for all-day items.
     */
    public final Lazy zonedDateFormat;

    /**
     * Unboxed to boolean in isAllDay, so resolver index 4 must yield a non-null Boolean.
     */
    public final Lazy allDayFlag;

    public AgendaItemArticle(Article article) {
        super();

        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
        // Each lazy is computed at most once, on its first getValue, so nothing is resolved while
        // the constructor runs; the index tells ArticleFieldResolver which value to build for that
        // field.
        var action = new ArticleFieldResolver(this, 3);
        this.primaryDateFormat = LazyKt.lazy(action);
        var timeZoneAction = new ArticleFieldResolver(this, 2);
        this.timeZone = LazyKt.lazy(timeZoneAction);
        var fallbackAction = new ArticleFieldResolver(this, 1);
        this.fallbackDateFormat = LazyKt.lazy(fallbackAction);
        var zonedAction = new ArticleFieldResolver(this, 0);
        this.zonedDateFormat = LazyKt.lazy(zonedAction);
        var allDayAction = new ArticleFieldResolver(this, 4);
        this.allDayFlag = LazyKt.lazy(allDayAction);
    }

    // Tries the configured formats first, then ISO-8601 in UTC.
    public final Date getEnd() {
        Date result = null;
        // The meta value is read and parsed again on every call with nothing cached, so isOngoing,
        // which calls this several times, parses the string each time.
        Object obj = this.article.valueFromMeta("end", true);

        String value = obj == null ? null : obj.toString();

        if (value != null) {
            try {
                SimpleDateFormat format;
                // isAllDay sits inside the try, so a failure while resolving the flag or the
                // chosen format also falls through to the fallback format instead of escaping.
                if (!this.isAllDay()) {
                    SimpleDateFormat primary = (SimpleDateFormat) this.primaryDateFormat.getValue();
                    format = primary;
                } else {
                    SimpleDateFormat zoned = (SimpleDateFormat) this.zonedDateFormat.getValue();
                    format = zoned;
                }

                Date parsed = format.parse(value);
                return parsed;
            } catch (Throwable primaryDateFormatException) {
                try {
                    SimpleDateFormat fallbackDateFormat = (SimpleDateFormat) this.fallbackDateFormat.getValue();
                    Date parsed = fallbackDateFormat.parse(value);
                    // A fallback hit is kept in result and returned below; only a fallback failure
                    // reaches the ISO attempt.
                    result = parsed;
                } catch (Throwable fallbackDateFormatException) {
                    try {
                        // Created anew on each call; the pattern requires milliseconds and an
                        // offset such as +02:00 or Z after the seconds.
                        SimpleDateFormat standardDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                        standardDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        result = standardDateFormat.parse(value);
                        return result;
                    } catch (Throwable ignored) {
                    }
                }
                // Gives the fallback's date, or null when all three attempts failed.
                return result;
            }
        } else {
            // A missing "end" meta value gives null without resolving any format.
            return null;
        }
    }

    public final TimeZone getTimeZone() {
        TimeZone zone = (TimeZone) this.timeZone.getValue();
        Intrinsics.checkNotNullExpressionValue(zone, "getValue(...)");
        return zone;
    }

    // Tries the configured formats first, then ISO-8601 in UTC.
    public final Date getStart() {
        Date result = null;
        // Same three-step parse as getEnd, applied to the "start" meta value.
        Object obj = this.article.valueFromMeta("start", true);

        String value = obj == null ? null : obj.toString();

        Date isoDate;
        if (value != null) {
            try {
                SimpleDateFormat format;
                if (!this.isAllDay()) {
                    SimpleDateFormat primary = (SimpleDateFormat) this.primaryDateFormat.getValue();
                    format = primary;
                } else {
                    SimpleDateFormat zoned = (SimpleDateFormat) this.zonedDateFormat.getValue();
                    format = zoned;
                }

                Date parsed = format.parse(value);
                return parsed;
            } catch (Throwable primaryDateFormatException) {
                try {
                    SimpleDateFormat fallbackDateFormat = (SimpleDateFormat) this.fallbackDateFormat.getValue();
                    Date parsed = fallbackDateFormat.parse(value);
                    result = parsed;
                } catch (Throwable fallbackDateFormatException) {
                    try {
                        SimpleDateFormat standardDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                        standardDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        isoDate = standardDateFormat.parse(value);
                        return isoDate;
                    } catch (Throwable isoDateFormatException) {
                        try {
                            String end = Objects.toString(this.getEnd());
                        } catch (Throwable endException) {
                            return null;
                        }
                    }
                }
                // The fallback's date, or null when every attempt failed.
                return result;
            }
        } else {
            // A missing "start" meta value gives null without resolving any format.
            return null;
        }
    }

    public final boolean isAllDay() {
        // Unboxes the lazily resolved Boolean; a null value would throw NullPointerException here.
        return (Boolean) this.allDayFlag.getValue();
    }

    /**
     * Returns true once the event is over. With an end date, a timed event is over as soon as now
     * is strictly after the end. An all-day event is over only when now is after the end and
     * DateFormats.isSameDay does not pair the end with the current date. Example: end at 10:00 and
     * now 11:00 on the same day gives true for a timed event and false for an all-day one.
     */
    public final boolean isOngoing() {
        Date end = this.getEnd();
        Date now = new Date();

        boolean ongoing = true;

        if (end != null) {
            if (this.isAllDay()) {
                // Ties count as not over: now equal to the end returns false.
                if (now.compareTo(this.getEnd()) <= 0) {
                    return false;
                } else {
                    Date endDate = this.getEnd();
                    // getEnd is parsed again for this call, and checkNotNull guards that second
                    // result before it reaches isSameDay.
                    Intrinsics.checkNotNull(endDate);
                    if (!DateFormats.isSameDay(endDate, new Date())) {
                        return ongoing;
                    } else {
                        return false;
                    }
                }
            } else if (now.compareTo(this.getEnd()) <= 0) {
                return false;
            } else {
                return ongoing;
            }
        } else if (this.getStart() != null && now.compareTo(this.getStart()) > 0) {
            // No end date: the event counts as over only when a start parsed, now is strictly
            // after it, and isSameDay does not pair it with the current date.
            Date startDate = this.getStart();
            Intrinsics.checkNotNull(startDate);
            if (!DateFormats.isSameDay(startDate, new Date())) {
                return ongoing;
            } else {
                return false;
            }
        } else {
            // Neither date parsed, or the start lies ahead: treated as not over.
            return false;
        }
    }

    /** The start as the agenda list item reads it; the same value as getStart. */
    public final Date start() {
        return getStart();
    }

    /** The start as the agenda summary row reads it; the same value as getStart. */
    public final Date getStartDate() {
        return getStart();
    }

    /** The end as the agenda list item reads it; the same value as getEnd. */
    public final Date end() {
        return getEnd();
    }

    /** Whether the event is over; the same test as isOngoing, which tells exactly that. */
    public final boolean hasEnded() {
        return isOngoing();
    }

    /** Whether the event is over (isOngoing's test), as the agenda splits its events into past and upcoming. */
    public final boolean isPast() {
        return isOngoing();
    }

    @Override
    public String toString() {
        return "AgendaItemArticle(article=" + this.article + ")";
    }

    @Override
    public int hashCode() {
        // Only the article feeds the hash, matching equals below, so the lazy fields never affect
        // hashing or equality.
        return this.article.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;

        if (this == other) {

        } else {
            if (other instanceof AgendaItemArticle) {
                AgendaItemArticle item = (AgendaItemArticle) other;

                // Intrinsics.areEqual is null-safe and otherwise delegates to Article.equals.
                if (Intrinsics.areEqual(this.article, item.article)) {

                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }



        return equal;
    }
}
