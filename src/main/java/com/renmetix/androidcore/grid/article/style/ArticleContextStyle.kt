package com.renmetix.androidcore.grid.article.style

import app.channel2.ArticleItem
import app.style.CellStyle

/**
 * The cell style of an article read in that article's own context: the given style map, or none
 * when the article brings no style of its own.
 */
class ArticleContextStyle(map: Map<*, *>?, context: ArticleItem) : CellStyle(context, map, null)
