package app.channel;

import java.util.Calendar;

import mb.Function0;

import nb.Lambda;

/**
 * Returns a Calendar set to the moment of the call. Used as a lazy initializer.
 */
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
