package lambdas

import app.articledetail.FullscreenChromeClient
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment

/**
 * A fragment's value made on first use, picked by kind; the fragment is cast to the kind's own
 * type, so a mismatched pair fails with ClassCastException. Kind 4 is the article detail's web
 * chrome client, which shows a page's video full screen; a kind that has no case here is rejected.
 */
class FragmentLambda(private val fragment: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> FullscreenChromeClient(fragment as ArticleDetailFragment)
        else -> throw IllegalArgumentException("FragmentLambda has no case $kind")
    }
}
