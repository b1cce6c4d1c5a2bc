package magazine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import com.renmetix.androidcore.R

/**
 * The pages of the magazine article detail: the channel's articles from a paged list, one page
 * each ([MagazinePageHolder]). The lists are submitted to [differ] (EventHandlerLambda case 5),
 * which runs [onFirstPageLoaded] once the first one arrives.
 */
class MagazinePageAdapter : RecyclerView.Adapter<MagazinePageHolder>() {

    @JvmField
    val differ: s2.c_2 = s2.c_2(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(SAME_ARTICLE).build())

    @JvmField
    var onFirstPageLoaded: mb.a_2<*>? = null

    override fun getItemCount(): Int = differ.c()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazinePageHolder =
        MagazinePageHolder(LayoutInflater.from(parent.context).inflate(R.layout.magazine_article_page, parent, false))

    override fun onBindViewHolder(holder: MagazinePageHolder, position: Int) {
        // A page not loaded yet stays as it is until its article arrives.
        (differ.b(position) as ArticleItem?)?.let { holder.bind(it) }
    }

    companion object {
        /** Two pages are the same article when their ids are; unchanged when the stored article is. */
        private val SAME_ARTICLE = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as ArticleItem).articleDetail.article.id == (newItem as ArticleItem).articleDetail.article.id

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as ArticleItem).articleDetail.article == (newItem as ArticleItem).articleDetail.article
        }
    }
}
