package compose.input;

import androidx.compose.ui.text.AnnotatedString;

import textmodel.TextValue;

/**
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue under the renamed name {@code compose.input.TextFieldValue}
 * (also named textinput.EditingState, a subclass): the annotated text, under both names callers read it by
 * ({@code annotatedString}, {@code value}), and the selection, a packed TextRange (start in the upper 32 bits, end in
 * the lower), kept within the text as the real class does. The composition is not kept.
 */
public class TextFieldValue {
    /** The text with its styles. */
    public final TextValue annotatedString;
    /** The text with its styles (annotatedString), under the other name callers read it by. */
    public final TextValue value;
    /** The selection, a packed TextRange. */
    public final long selection;

    public TextFieldValue(TextValue text, long selection) {
        this.annotatedString = text;
        this.value = text;
        int length = text.text.length();
        int start = Math.max(0, Math.min((int) (selection >> 32), length));
        int end = Math.max(0, Math.min((int) selection, length));
        this.selection = ((long) start << 32) | (end & 0xffffffffL);
    }

    /** TextFieldValue(AnnotatedString, TextRange): the given text with the given packed selection. */
    public TextFieldValue(AnnotatedString text, long selection) {
        this(new TextValue(text), selection);
    }

    /**
     * copy$default(value, text, selection, composition, mask): bit 1 of the mask keeps the value's text, bit 2 its
     * selection (bit 4 is the composition, which is not kept).
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotatedString : new TextValue(text),
                (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue that = (TextFieldValue) other;
        return selection == that.selection && annotatedString.equals(that.annotatedString);
    }

    @Override
    public int hashCode() {
        return 31 * annotatedString.hashCode() + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString.text + "', selection=" + (int) (selection >> 32) + ".."
                + (int) selection + ")";
    }
}
