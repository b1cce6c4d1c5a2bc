package net.time4j;

/**
 * Stand-in for Time4J's net.time4j.PlainDate under its obfuscated name {@code net.time4j.Y_2}: only the factory the
 * app calls, handing on to the real PlainDate.
 */
public final class Y_2 {
    private Y_2() {
    }

    /** PlainDate.of(year, month, dayOfMonth); the real factory always validates. */
    public static PlainDate T(int year, int month, int dayOfMonth, boolean validating) {
        return PlainDate.of(year, month, dayOfMonth);
    }
}
