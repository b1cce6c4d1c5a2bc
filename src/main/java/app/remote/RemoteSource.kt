package app.remote

import app.remoteconfig.ArticleApi

/** A source of remote resources: the article service ([service]) it fetches them through. */
class RemoteSource(@JvmField val service: ArticleApi)
