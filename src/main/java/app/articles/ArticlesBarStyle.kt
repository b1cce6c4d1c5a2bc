package app.articles

/** The style of an articles bar insert ([ArticleBarStyle]), under the name the bar's article loader casts it to. */
typealias ArticlesBarStyle = ArticleBarStyle
