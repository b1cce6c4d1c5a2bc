package articledetail

import Ec.F_2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.articledetail.ArticleDetailViewModel
import app.articledetail.ArticleToolbarSetup
import app.channel2.RootNode
import app.core2.AppUtils
import app.request.k0_2
import app.torrinor.BottomBarItem
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.engine.article.ArticleWebView
import databinding.FragmentArticleDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the article detail screen: the destination's variables (the saved ones when the screen is
 * restored, else its arguments), the view model of the article they name (DestinationFactory kind
 * 17), then the toolbar, the bottom bar and the article's page in the web view.
 */
suspend fun ArticleDetailFragment.loadArticleDetail(savedInstanceState: Bundle?, binding: FragmentArticleDetailBinding) {
    savedState = savedInstanceState
    val variables: NavDestinationVariables = checkNotNull(
        savedInstanceState?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
    )
    navDestinationVariables = variables
    val rootNode: RootNode = checkNotNull(context?.applicationContext?.let { context ->
        AppUtils.getComponents(context).dialogHelper?.awaitCallback() as RootNode?
    }) {
        "Could not get root context"
    }

    // The fragment may have been detached while the root context was awaited.
    if (isAdded) {
        viewModel = ViewModelProvider(this, DestinationFactory(variables, rootNode, 17))
            .get(ArticleDetailViewModel::class.java)
        F_2.w(k0_2.j(this), null, 0, ArticleToolbarSetup(this, null), 3)

        // The rendered page of the article, each time it is rendered anew; the page's messages (its links, media and
        // actions) act on the article.
        (binding.webView as ArticleWebView).item = viewModel.articleItem
        // The bottom bar: the view model's items, acting on the article (its like and comments buttons among them).
        binding.articleDetailToolbar.articleContext = viewModel.articleItem
        binding.articleDetailToolbar.barItems = viewModel.bottomBarItems as Pair<List<BottomBarItem>, List<BottomBarItem>>
        binding.articleDetailToolbar.visibility = if (viewModel.hasBottomBar) View.VISIBLE else View.GONE
        binding.webView.settings.javaScriptEnabled = true
        viewModel.transformedMediator.observe(n(), Observer<Any?> { page ->
            if (page is String) {
                binding.webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
            }
        })
    }
}

/**
 * The article detail's load job as ArticleDetailFragment launches it (a coroutine block): runs
 * [loadArticleDetail] in the coroutine that invokes it.
 */
class ArticleDetailLoadCoroutine(
    private val fragment: ArticleDetailFragment,
    private val savedInstanceState: Bundle?,
    private val binding: FragmentArticleDetailBinding,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.loadArticleDetail(savedInstanceState, binding) }.startCoroutineUninterceptedOrReturn(continuation)
}
