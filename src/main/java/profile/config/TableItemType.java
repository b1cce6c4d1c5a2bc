package profile.config;

/**
 * The kind of row a profile field is shown and edited in. {@link #label} is the kind's name in a
 * configured field's "type". The declaration order is relied on: the profile tables pick the row by
 * ordinal (1 an editable or clickable text, 0, 2, 4 and 5 a detail row, 6 a switch; the picture, 3,
 * has no text row), and the wizard's profile step edits 0 as a text, 1 as a longer text, 2 as a date
 * and 5 as a number (so a person's e-mail and phone fields, text fields, get their click actions).
 */
public enum TableItemType {
    TEXT_FIELD("textField"),
    TEXT_AREA("textArea"),
    DATE("date"),
    PROFILE_PICTURE("profilePicture"),
    SINGLE_SELECT("singleSelect"),
    NUMBER("number"),
    BOOLEAN("boolean");

    /** The kind's name in a field configuration. */
    public final String label;

    TableItemType(String label) {
        this.label = label;
    }
}
