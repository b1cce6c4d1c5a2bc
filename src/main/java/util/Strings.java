package util;

/**
 * String helpers of the app. concat builds a message that ends with a value, such as the binding
 * mapper's "The tag for x is invalid. Received: " followed by the tag it got.
 */
public final class Strings {
    private Strings() {
    }

    /** The message followed by the value's text ("null" for a null value). */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
