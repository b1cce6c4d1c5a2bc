package app.search.filter;

import app.settings2.TextProvider;

/**
 * The kinds of row of the search filter table (SearchFilterItems): the channel filter, the date filter and an
 * engine's custom filter. A row keeps its kind as its owner, and a tap on it opens the dialog of that kind; the text
 * of each is its name.
 */
public enum EditPostViewModel implements TextProvider {
    CHANNEL,
    DATE,
    CUSTOM;

    @Override
    public String getText() {
        return name();
    }
}
