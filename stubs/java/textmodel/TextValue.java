package textmodel;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Stand-in for androidx.compose.ui.text.AnnotatedString under the renamed name {@code textmodel.TextValue}: the
 * real annotated string ({@code annotated}, with its styles) and its plain {@code text}.
 */
public final class TextValue {
    /** The real annotated string. */
    public final AnnotatedString annotated;
    /** Its text (AnnotatedString.getText). */
    public final String text;

    public TextValue(AnnotatedString annotated) {
        this.annotated = annotated;
        this.text = annotated.getText();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).annotated.equals(annotated);
    }

    @Override
    public int hashCode() {
        return annotated.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
