package app.links

/**
 * How an article's share link is built, chosen by the "linkType" option: [UNIVERSAL] links to the
 * article on the app's server domain, [CUSTOM] uses the article's own share url.
 */
enum class LinkType(val key: String) {
    UNIVERSAL("universal"),
    CUSTOM("custom"),
}
