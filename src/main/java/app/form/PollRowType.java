package app.form;

import app.settings2.TextProvider;

/**
 * The rows of a poll's table (also named ButtonType), each kept as its row's owner: an answer (a button that votes
 * for its option, or the option's result once voted) and the vote-again button. The text of each is its name.
 */
public enum PollRowType implements TextProvider {
    POLL_ANSWER,
    POLL_BUTTON;

    @Override
    public String getText() {
        return name();
    }
}
