package y;

/**
 * Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name {@code y.b_2}: its converter,
 * visibility threshold and internal state {@code c}, whose {@code p} holds the current value.
 */
public final class b_2 {
    /** The internal state. */
    public final l_2 c;
    /** The visibility threshold, or null. */
    public final Object d;

    /** Animatable(initialValue, typeConverter, visibilityThreshold); mask bit 4 leaves the threshold unset. */
    public b_2(Object initialValue, g0_2 converter, Object visibilityThreshold, int mask) {
        this.c = new l_2(converter, initialValue);
        this.d = (mask & 4) != 0 ? null : visibilityThreshold;
    }

}
