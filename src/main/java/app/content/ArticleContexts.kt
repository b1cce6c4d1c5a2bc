package app.content

import app.channel2.ArticleItem
import app.channel2.ServiceContext
import util.Mappers

/**
 * This stored article (with its source, tags and author's profile) opened as an article context under [parent]: an
 * agenda event in an agenda channel, a plain article item in any other context (util.Mappers.toArticleItem).
 */
fun ArticleWithAuthors.attachTo(parent: ServiceContext): ArticleItem = Mappers.toArticleItem(this, parent)
