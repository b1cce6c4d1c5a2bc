package net.time4j;

/**
 * Stand-in for Time4J's net.time4j.PlainTime under its obfuscated name {@code net.time4j.b0_2}: only the constant the
 * app reads, the real PlainTime's midnight at the start of the day.
 */
public final class b0_2 {
    /** PlainTime.midnightAtStartOfDay(). */
    public static final PlainTime A = PlainTime.midnightAtStartOfDay();

    private b0_2() {
    }
}
