package app.remoteconfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and text helpers shared across the app.
 */
public final class DateFormats {
    /** The hexadecimal digits, lower case, by value: DatabaseFactory writes the database key with them. */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /** The time from {@code from} to {@code now} in milliseconds, as the notification list splits new from older. */
    public static long elapsed(java.util.Date from, java.util.Date now) {
        return now.getTime() - from.getTime();
    }

    /**
     * The day format of stored dates ("yyyy-MM-dd", in UTC with a US locale, so the day does not shift with the
     * device's zone or locale), built on first use.
     */
    public static final kotlin.Lazy<java.text.SimpleDateFormat> formatter = kotlin.LazyKt.lazy(() -> {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format;
    });

    /**
     * A text made only of emoji (pictographs, their modifiers and joiners, and spaces): a chat message of such a
     * text is shown without its bubble. Built on first use.
     */
    public static final kotlin.Lazy<Cc.i_2> pattern = kotlin.LazyKt.lazy(() ->
            new Cc.i_2("[\\p{So}\\x{1F3FB}-\\x{1F3FF}\\x{200D}\\x{FE0F}\\x{20E3}\\s]+"));

    private DateFormats() {
    }

    /** The checksum of a text (the MD5 of its UTF-8 bytes in lower-case hex), as lists compare their content by it. */
    public static String hash(String text) {
        return remoteconfig.Checksums.INSTANCE.compute(text);
    }

    /** The id of a plugin of that url (hash of the url): plugins of one url share their id. */
    public static String toIdentifier(String url) {
        return hash(url);
    }

    /** The text without its surrounding white space, so that two versions of one value compare equal. */
    public static String normalize(String text) {
        return text.trim();
    }

    /**
     * How long ago a past date was, for display ("5 minutes ago", "yesterday"), in the device's locale: an article
     * cell shows its creation date so.
     */
    public static String format(Date date) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The date and time for display, in the device's locale and time zone (a notification's creation date). */
    public static String formatDate(Date date) {
        return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(date);
    }

    /**
     * True when day falls on the anniversary of birthday: the same month and day of month in the
     * device's time zone, whatever the year. A 29 February birthday matches only on 29 February.
     */
    public static boolean matchesBirthday(Date day, Date birthday) {
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(day);
        Calendar birthdayCalendar = Calendar.getInstance();
        birthdayCalendar.setTime(birthday);
        return dayCalendar.get(Calendar.MONTH) == birthdayCalendar.get(Calendar.MONTH)
                && dayCalendar.get(Calendar.DAY_OF_MONTH) == birthdayCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /** True when both dates fall on the same calendar day (year, month and day) in the device's time zone. */
    public static boolean isSameDay(Date first, Date second) {
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(first);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(second);
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
                && firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Opens the system settings screen of this app, where the user grants the permissions it was
     * refused.
     */
    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** The JSON text of a JSON value (maps, lists and plain values), written by the app's Moshi. */
    public static String toJson(Object value) {
        return app.json.JsonFactory.instance().adapter(Object.class).toJson(value);
    }
}
