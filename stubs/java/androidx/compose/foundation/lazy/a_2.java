package androidx.compose.foundation.lazy;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name
 * {@code androidx.compose.foundation.lazy.a_2}: the scope a lazy list hands to each item's content in the
 * decompiled Java composables, which run on the composer stand-in (T.p_2) rather than the real Compose; {@code a} is
 * Modifier.fillParentMaxHeight(), an item as high as its list.
 */
public interface a_2 {
    /** Modifier.fillParentMaxHeight(): the item takes the whole height of its list. */
    default g0.l_2 a() {
        return g0.i_2.b.then("fillParentMaxHeight", 1f);
    }
}
