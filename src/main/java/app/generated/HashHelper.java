package app.generated;

/**
 * Shared step of the app's hashCode methods.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the hash of value to the running hash and multiplies the sum by multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
