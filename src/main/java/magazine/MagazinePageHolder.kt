package magazine

import agenda.EventHandlerLambda
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import com.renmetix.androidcore.R

/**
 * One page of the magazine article detail: the title and intro of its article ([channel]); a tap
 * on the page opens the article (EventHandlerLambda case 6).
 */
class MagazinePageHolder(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var channel: ArticleItem

    private val title: TextView = requireNotNull(view.findViewById<TextView>(R.id.magazine_page_title))

    private val intro: TextView = requireNotNull(view.findViewById<TextView>(R.id.magazine_page_intro))

    fun bind(item: ArticleItem) {
        channel = item
        val article = item.articleDetail.article
        title.text = article.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        intro.text = article.intro?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        itemView.setOnClickListener { EventHandlerLambda(this, 6).n(it) }
    }
}
