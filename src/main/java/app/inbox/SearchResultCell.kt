package app.inbox

import android.view.View
import app.channel2.SearchEngineNode
import app.article.ArticleHost
import app.core2.AppUtils
import app.docs.ActivityLauncher
import app.swipe.CellItem
import com.renmetix.androidcore.R

/**
 * The list cell of a stored result of an external search engine ([row]), in the engine's context: it shows the
 * result's title, summary, source and date, and a click opens the result's address.
 */
class SearchResultCell(engine: SearchEngineNode, @JvmField val row: SearchResultItem) : CellItem(engine, null, null) {
    override val layoutId: Int
        get() = R.layout.cell_search_result_item

    override fun getTitle(): String? = row.title

    override fun getSummary(): String? = row.summary

    override fun getSourceTitle(): String? = row.source

    override fun getDate(): String? = row.date

    override fun onClick(view: View) {
        row.url?.let { AppUtils.getComponents(view.context).sessionOwner.launch(ActivityLauncher(it, 3, ArticleHost(view.context))) }
    }

    override fun areItemsTheSame(other: CellItem): Boolean = other is SearchResultCell && other.row.id == row.id

    override fun areContentsTheSame(other: CellItem): Boolean = other is SearchResultCell && other.row == row
}
