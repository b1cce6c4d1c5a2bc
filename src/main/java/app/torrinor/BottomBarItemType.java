package app.torrinor;

/**
 * The kinds of entry an article's bottom bar and byline can show.
 */
public enum BottomBarItemType {
    LIKE, LIKE_CLASSIC, LIKE_MODERN, COMMENTS, NUMBER_OF_COMMENTS, SHARE, BOOKMARK, MORE, EDIT, DELETE, READAFTERLINK,
    TIME, DATE, AUTHOR, SOURCE, SOURCE_ICON
}
