package forms;

/**
 * The kind of form an insert carries (InsertFormState.createStateHolder): a poll, a survey or a quiz, in the order
 * InsertFormOpener dispatches on.
 */
public enum FormType {
    POLL,
    SURVEY,
    QUIZ
}
