package forms;

/**
 * The kind of form an insert carries (InsertFormState.createStateHolder): a poll, a quiz or a survey.
 */
public enum FormType {
    POLL,
    QUIZ,
    SURVEY
}
