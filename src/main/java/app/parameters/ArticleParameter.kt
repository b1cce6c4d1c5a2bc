package app.parameters

/** The parameters an article's meta data may give its page, each under its [key]. */
enum class ArticleParameter(val key: String) {
    /** The name of the template the article's page is rendered with. */
    TEMPLATE("template"),
}
