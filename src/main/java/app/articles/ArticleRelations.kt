package app.articles

/** An article with its tags, source and authors' profiles, as the articles inserts load them. */
typealias ArticleRelations = app.content.ArticleWithAuthors
