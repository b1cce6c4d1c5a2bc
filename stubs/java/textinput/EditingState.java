package textinput;

import androidx.compose.ui.text.AnnotatedString;

import compose.input.TextFieldValue;

import textmodel.TextValue;

/**
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue under the renamed name {@code textinput.EditingState}:
 * the same stand-in as compose.input.TextFieldValue (the other name the decompiled code gives the class), whose
 * copy$default it keeps under its own name.
 */
public class EditingState extends TextFieldValue {
    public EditingState(TextValue text, long selection) {
        super(text, selection);
    }

    /**
     * copy$default(value, text, selection, composition, mask): bit 1 of the mask keeps the value's text, bit 2 its
     * selection (bit 4 is the composition, which is not kept).
     */
    public static EditingState copy$default(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new EditingState((mask & 1) != 0 ? value.annotatedString : new TextValue(text),
                (mask & 2) != 0 ? value.selection : selection);
    }
}
