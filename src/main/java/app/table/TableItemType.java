package app.table;

import app.settings2.TextProvider;

/**
 * The rows the settings tables build in code, each kept as its row's owner: the login/logout button of the account
 * table. The text of each is its name.
 */
public enum TableItemType implements TextProvider {
    LOGOUT_BUTTON;

    @Override
    public String getText() {
        return name();
    }
}
