package L;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material.OutlinedTextFieldKt under its obfuscated name {@code L.u1_2}: {@code a}
 * is OutlinedTextField(value: TextFieldValue, ...), for the composer stand-in T.Composer (see {@link O2_2}).
 */
public final class u1_2 {
    private u1_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults). */
    public static void a(O0.u_2 value, Function1 onValueChange, g0.l_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, e0_2 colors,
            T.Composer composer, int changed, int changed1, int defaults) {
        O2_2.field("outlinedTextField", 1749839398, value.a, onValueChange, modifier,
                (defaults & 8) != 0 || enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, shape,
                colors, composer);
    }
}
