package O0;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.Objects;

import textinput.EditingState;
import textmodel.TextValue;

/**
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name {@code O0.u_2}: the text
 * {@code a}, the selection {@code b} (a packed TextRange, see I0.y_2) and the composition {@code c} (null when
 * there is none). It is the same class as the stand-ins under the class's other names (textinput.EditingState,
 * compose.input.TextFieldValue), whose text ({@code annotatedString}, {@code value}) and {@code selection} it also
 * holds, so a value made under this name is read under those.
 */
public final class u_2 extends EditingState {
    /** The text. */
    public final String a;
    /** The selection, a packed TextRange. */
    public final long b;
    /** The composition, or null. */
    public final I0.y_2 c;

    public u_2(String text, long selection, I0.y_2 composition) {
        super(new TextValue(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList())), selection);
        this.a = text;
        this.b = this.selection;
        this.c = composition;
    }

    /** TextFieldValue(text, selection, composition) with defaults: mask bit 2 leaves selection at TextRange.Zero
     * and bit 4 leaves composition null. */
    public u_2(int mask, long selection, String text) {
        this(text, (mask & 2) != 0 ? 0L : selection, null);
    }

    /** Equal to a value of the same text and selection under any of the class's names, and of the same composition
     * (which the stand-ins under the other names don't keep: none); the hash code is theirs. */
    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(c, other instanceof u_2 ? ((u_2) other).c : null);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + new I0.y_2(b) + ", composition=" + c + ")";
    }
}
