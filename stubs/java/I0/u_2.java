package I0;

/**
 * Stand-in for androidx.compose.ui.text.SpanStyle under its obfuscated name {@code I0.u_2}: a plain holder of the
 * font attributes the code reads: {@code c} fontWeight, {@code d} fontStyle, {@code e} fontSynthesis, {@code f}
 * fontFamily, each null when the span leaves it unset.
 */
public final class u_2 {
    public final N0.l_2 c;
    public final N0.j d;
    public final N0.k e;
    public final N0.e_2 f;

    public u_2(N0.l_2 fontWeight, N0.j fontStyle, N0.k fontSynthesis, N0.e_2 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
