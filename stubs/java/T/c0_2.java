package T;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name {@code T.c0_2}: the
 * composition local values provided at a point of the composition.
 */
public final class c0_2 {
    /** The provided values by local. */
    public final Map<N0_2, Object> a;

    public c0_2(Map<N0_2, Object> values) {
        this.a = Collections.unmodifiableMap(values);
    }
}
