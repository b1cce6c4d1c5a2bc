package net.time4j;

/**
 * Stand-in for Time4J's net.time4j.PlainTimestamp under its obfuscated name {@code net.time4j.e0_2}: made from a date
 * and a time through the real PlainTimestamp.of; {@code o} is its date part (toDate()).
 */
public final class e0_2 {
    public final PlainTimestamp timestamp;
    public final PlainDate o;

    public e0_2(PlainDate date, PlainTime time) {
        this.timestamp = PlainTimestamp.of(date, time);
        this.o = timestamp.toDate();
    }
}
