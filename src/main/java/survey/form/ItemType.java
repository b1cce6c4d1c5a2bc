package survey.form;

/**
 * The kind of a survey question, as its "type" code in the form's data. SurveyViewModel finds the kind by its code
 * and builds the question by the kind's position: TEXT a text block (TextItem), SINGLE_CHOICE a list of options and
 * OPEN_TEXT a typed answer (ChoiceItem), RATING a slider and IMAGE a picture (RatingItem); the other kinds build no
 * row. The app's code gives neither the names nor the codes: both are chosen here, each code the kind's position.
 */
public enum ItemType {
    HEADER(0),
    TEXT(1),
    SINGLE_CHOICE(2),
    OPEN_TEXT(3),
    RATING(4),
    MULTIPLE_CHOICE(5),
    DATE(6),
    DROPDOWN(7),
    IMAGE(8);

    /** The kind's lookup by code (the enum's companion). */
    public static final Companion factory = new Companion();

    /** The "type" code the form's data gives the question. */
    public final int code;

    ItemType(int code) {
        this.code = code;
    }

    /** The lookup of a kind by its code. */
    public static final class Companion {
        private Companion() {
        }

        /** The kind whose code is code; null when none is. */
        public ItemType fromCode(int code) {
            for (ItemType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
