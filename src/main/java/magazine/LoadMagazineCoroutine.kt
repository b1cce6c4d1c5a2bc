package magazine

import agenda.EventHandlerLambda
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.channel2.ArticleItem
import app.channel2.RootNode
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment
import databinding.FragmentArticleDetailMagazineBinding
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the magazine article detail: the view model of the article its destination names
 * (DestinationFactory kind 18), then the pager of the channel's articles, which opens at the
 * article last shown (the opened one at first) once the first list is in.
 */
suspend fun ArticleDetailMagazineFragment.loadMagazine(binding: FragmentArticleDetailMagazineBinding) {
    val variables: NavDestinationVariables =
        checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val rootNode: RootNode = checkNotNull(context?.applicationContext?.let { context ->
        AppUtils.getComponents(context).dialogHelper?.awaitCallback() as RootNode?
    }) {
        "Could not get root context"
    }

    // The fragment may have been detached while the root context was awaited.
    if (isAdded) {
        viewModel = ViewModelProvider(this, DestinationFactory(variables, rootNode, 18)).get(SignupDestination::class.java)

        val pageAdapter = MagazinePageAdapter()
        adapter = pageAdapter
        viewPagerAdapter = WeakReference(pageAdapter)
        val pager = binding.articleDetailViewPager
        pager.adapter = pageAdapter
        viewPagerRef = WeakReference(pager)

        pageAdapter.onFirstPageLoaded = mb.a_2 {
            val shownId = viewModel.article?.articleDetail?.article?.id
            val index = pageAdapter.differ.a()?.indexOfFirst { (it as ArticleItem?)?.articleDetail?.article?.id == shownId } ?: -1
            if (index > 0) {
                pager.setCurrentItem(index, false)
            }
        }

        viewModel.articles.observe(n(), Observer { pages -> EventHandlerLambda(this, 5).n(pages) })
    }
}

/**
 * The magazine article detail's load job as ArticleDetailMagazineFragment launches it (a coroutine
 * block): runs [loadMagazine] in the coroutine that invokes it.
 */
class LoadMagazineCoroutine(
    private val fragment: ArticleDetailMagazineFragment,
    private val binding: FragmentArticleDetailMagazineBinding,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.loadMagazine(binding) }.startCoroutineUninterceptedOrReturn(continuation)
}
