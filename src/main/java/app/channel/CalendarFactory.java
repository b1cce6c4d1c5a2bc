/*
 * Supplies a new Calendar for the current moment, in the default time zone and locale, as a
 * no-argument function that can back a lazy value.
 */
package app.channel;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CalendarFactory extends Lambda implements Function0 {
    public static final CalendarFactory INSTANCE = new CalendarFactory(0);

    public CalendarFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }
}
