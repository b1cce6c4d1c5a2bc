package L;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material.TextFieldKt under its obfuscated name {@code L.O2_2}: {@code a} is
 * TextField(value: String, ...), for the composer stand-in T.Composer. It emits a node holding the value as its
 * text and, in its modifier, the field's callback and state; the label shows always, the placeholder while the
 * value is empty, then the icons.
 */
public final class O2_2 {
    private O2_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, shape, colors, composer, changed, changed1, defaults). */
    public static void a(String value, Function1 onValueChange, g0.l_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, e0_2 colors,
            T.Composer composer, int changed, int changed1, int defaults) {
        field("textField", -1504264653, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, readOnly,
                label, placeholder, leadingIcon, trailingIcon, shape, colors, composer);
    }

    /** Emits a text field node: the value as its text, then its label, placeholder (while empty) and icons. */
    static void field(String kind, int key, String value, Function1 onValueChange, g0.l_2 modifier,
            boolean enabled, boolean readOnly, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object shape, e0_2 colors, T.Composer composer) {
        composer.W(key);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier == null ? g0.i_2.b : modifier;
        T.q_2.R(composer, base.then(kind, onValueChange, enabled, readOnly, shape, colors), A0.j.c);
        composer.emitText(value);
        slot(label, composer);
        if (value.isEmpty()) {
            slot(placeholder, composer);
        }
        slot(leadingIcon, composer);
        slot(trailingIcon, composer);
        composer.endNode();
        composer.v();
    }

    private static void slot(Object content, T.Composer composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, Integer.valueOf(0));
        }
    }
}
