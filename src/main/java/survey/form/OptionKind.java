package survey.form;

import app.settings2.TextProvider;

/**
 * The button rows of a survey's table: the submit button under the questions. A row keeps its kind as its owner;
 * the text of each is its name.
 */
public enum OptionKind implements TextProvider {
    SUBMIT;

    @Override
    public String getText() {
        return name();
    }
}
