package profile.config;

/**
 * The kind of row a profile field is shown and edited in. {@link #label} is the kind's name in a
 * configured field's "type". The declaration order is relied on: the profile tables pick the row by
 * ordinal (1 an editable or clickable text, 0, 2, 4 and 5 a detail row, 6 a switch; the picture, 3,
 * has no text row).
 */
public enum TableItemType {
    DATE("date"),
    TEXT_FIELD("textField"),
    TEXT_AREA("textArea"),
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
