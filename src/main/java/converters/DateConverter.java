package converters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Room type converter for the database's date columns, which hold ISO-8601 text in UTC with
 * milliseconds ("2024-05-01T08:30:00.000Z").
 */
public final class DateConverter {
    private DateConverter() {
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The date a column's text stands for; null for a NULL column or text in another form. */
    public static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return format().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The column text of date; null for a null date. */
    public static String formatDate(Date date) {
        return date == null ? null : format().format(date);
    }
}
