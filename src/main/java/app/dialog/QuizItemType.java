package app.dialog;

/**
 * The kind of a quiz's entry, as its "type" code in the quiz's data: a question with its answers (QUESTION,
 * quiz_question_page), the opt-in page with its accept and reject buttons (OPT_IN, quiz_optin_page), a page of
 * text (TEXT, quiz_text_page) and the results (RESULT, quiz_results_page). The quiz's pages are built from the
 * first three; the results follow the answers. The app's code gives neither the names nor the codes: both are
 * chosen here, each code the kind's position.
 */
public enum QuizItemType {
    QUESTION(0),
    OPT_IN(1),
    TEXT(2),
    RESULT(3);

    /** The kind's lookup by code (the enum's companion). */
    public static final Companion Companion = new Companion();

    /** The "type" code the quiz's data gives the entry. */
    public final int code;

    QuizItemType(int code) {
        this.code = code;
    }

    /** The lookup of a kind by its code. */
    public static final class Companion {
        private Companion() {
        }

        /** The kind whose code is code; null when none is. */
        public QuizItemType fromValue(int code) {
            for (QuizItemType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
