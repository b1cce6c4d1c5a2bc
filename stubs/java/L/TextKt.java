package L;

import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in for androidx.compose.material.TextKt, for the composer stand-in T.Composer (the code also names it
 * {@code L.W2_2}, which extends this class): {@code b} is Text, which emits its text into the composer; {@code a}
 * is ProvideTextStyle.
 */
public class TextKt {
    /** LocalTextStyle. */
    public static final T.N0_2 LOCAL_TEXT_STYLE = new T.N0_2(() -> TextStyle.Companion.getDefault());

    protected TextKt() {
    }

    /** Text(text, modifier, color, fontSize, ..., style, composer, changed, changed1, defaults). */
    public static void b(String text, g0.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
            T.Composer composer, int changed, int changed1, int defaults) {
        composer.W(-1520286424);
        composer.Y();
        composer.o(A0.j.b);
        if (modifier != null) {
            T.q_2.R(composer, modifier, A0.j.c);
        }
        composer.emitText(text);
        composer.endNode();
        composer.v();
    }

    /** ProvideTextStyle(value, content). */
    public static void a(TextStyle style, kotlin.jvm.functions.Function2 content, T.Composer composer, int changed) {
        TextStyle merged = ((TextStyle) composer.m(LOCAL_TEXT_STYLE)).merge(style);
        composer.provideWhile(new T.g0_2[] {LOCAL_TEXT_STYLE.a(merged)},
                () -> content.invoke(composer, Integer.valueOf((changed >> 3) & 14)));
    }
}
