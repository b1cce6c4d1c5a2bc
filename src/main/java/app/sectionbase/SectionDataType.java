package app.sectionbase;

/**
 * The kinds of the user's data a wizard step shows and changes (its update types).
 */
public enum SectionDataType {
    PROFILE,
    TAXONOMY
}
