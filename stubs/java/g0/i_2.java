package g0;

import java.util.Collections;

/**
 * Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name {@code g0.i_2}: the empty
 * modifier; {@code b} is the instance.
 */
public final class i_2 extends l_2 {
    /** Modifier (the companion). */
    public static final i_2 b = new i_2();

    private i_2() {
        super(Collections.emptyList());
    }
}
