package app.docs;

/**
 * The state object a page view model keeps for its page (the search page's pageState). The page only creates and
 * holds it: no code reads from it.
 */
public final class PageState {
}
