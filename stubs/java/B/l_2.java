package B;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its obfuscated name
 * {@code B.l_2}: it hands on to the real interaction source {@code a}.
 */
public final class l_2 {
    /** The real interaction source. */
    public final MutableInteractionSource a;

    public l_2() {
        this(InteractionSourceKt.MutableInteractionSource());
    }

    public l_2(MutableInteractionSource real) {
        this.a = real;
    }
}
