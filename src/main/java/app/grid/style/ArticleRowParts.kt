package app.grid.style

import app.channel2.ArticleItem
import app.style.CellStyle

/** The header of an article row (its byline), drawn in the row's style for the row's article. */
class ArticleHeader(val style: CellStyle, val context: ArticleItem)

/** The footer of an article row (its bar of actions), drawn in the row's style for the row's article. */
class ArticleFooter(val style: CellStyle, val context: ArticleItem)
