package events

import app.channel2.ArticleItem

/** The events of one article item, made on first use; it belongs to the item that sends them. */
class ArticleEventBus(val item: ArticleItem)
