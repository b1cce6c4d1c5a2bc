package app.timeline

import app.inbox.Tag as ArticleTag

/** The tag link [this] moved to the channel [channelId] of [channelCategory] ([ArticleTag.withChannel]). */
fun ArticleTag.copy(channelId: Long, channelCategory: String): ArticleTag =
    ArticleTag.withChannel(this, channelId, channelCategory)
