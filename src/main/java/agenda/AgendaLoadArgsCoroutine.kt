package agenda

import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.adapters.PageChangeDispatcher
import app.channel2.RootNode
import app.core2.AppUtils
import app.search.SearchPagerAdapter
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.agenda.AgendaFragment
import databinding.FragmentAgendaBinding
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the agenda screen: the view model of the agenda channel its destination names
 * (DestinationFactory kind 15), then the pager of its pages (the agenda and, for a bookmark
 * channel, the bookmarked events) with their tabs and page listener, and, on a tablet, the
 * navigation host of the detail pane that event details open in.
 */
suspend fun AgendaFragment.loadAgenda(binding: FragmentAgendaBinding) {
    val variables: NavDestinationVariables =
        checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val rootNode: RootNode = checkNotNull(context?.applicationContext?.let { context ->
        AppUtils.getComponents(context).dialogHelper?.awaitCallback() as RootNode?
    }) {
        "Could not get root context"
    }

    // The fragment may have been detached while the root context was awaited.
    if (isAdded) {
        viewModel = ViewModelProvider(this, DestinationFactory(variables, rootNode, 15)).get(AgendaViewModel::class.java)

        val pager = binding.agendaContent.agendaPager
        pager.adapter = SearchPagerAdapter(this, childFragmentManager, viewLifecycleOwner.lifecycle, 1)
        onPageChangedListener = PageChangeDispatcher(this, 4)
        pager.registerOnPageChangeCallback(onPageChangedListener)
        pagerRef = WeakReference(pager)

        // The tabs name the pages: the agenda channel, then the bookmarked events' channel.
        val tabs = binding.agendaContent.agendaTabs
        tabs.visibility = if (viewModel.columnCount > 1) View.VISIBLE else View.GONE
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = if (position == 0) viewModel.channel.getAccountLabel() else viewModel.loadedChannel?.getAccountLabel()
        }.attach()

        binding.detailView?.let { detailPane ->
            adapterRef = WeakReference(childFragmentManager.findFragmentById(detailPane.id))
        }
    }
}

/**
 * The agenda's load job as AgendaFragment launches it (a coroutine block): runs [loadAgenda] in
 * the coroutine that invokes it.
 */
class AgendaLoadArgsCoroutine(
    private val fragment: AgendaFragment,
    private val binding: FragmentAgendaBinding,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.loadAgenda(binding) }.startCoroutineUninterceptedOrReturn(continuation)
}
