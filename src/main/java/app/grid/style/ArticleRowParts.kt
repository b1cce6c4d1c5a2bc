package app.grid.style

import androidx.lifecycle.LiveData
import app.channel2.ArticleItem
import app.style.CellStyle
import app.style.TextStyle

/** The look of an article row's title, as the row binding observes it: the row style's title style. */
class ArticleHeader(val style: CellStyle, val context: ArticleItem) : LiveData<TextStyle>(style.titleStyle)

/** The look of an article row's subtitle, as the row binding observes it: the row style's body style. */
class ArticleFooter(val style: CellStyle, val context: ArticleItem) : LiveData<TextStyle>(style.bodyStyle)
