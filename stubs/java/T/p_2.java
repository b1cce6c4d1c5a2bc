package T;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name {@code T.p_2}: the composer
 * stand-in {@link Composer} itself, under the name most of the decompiled code gives it.
 */
public class p_2 extends Composer {
    public p_2() {
        super();
    }

    public p_2(CoroutineContext effectContext) {
        super(effectContext);
    }
}
