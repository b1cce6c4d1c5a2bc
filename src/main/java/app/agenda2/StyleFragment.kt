package app.agenda2

import R1.s_2
import T.HostedComposable
import T.HostedContent
import agenda.AgendaViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.channel2.AgendaDetail
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.agenda.AgendaFragment

/**
 * The agenda pager's page of the bookmarked events (SearchPagerAdapter's pages after the first): the events of the
 * page's channel (an AgendaPresenter, AgendaViewModelFactory's mode 1, for the agenda of the parent AgendaFragment),
 * in the agenda's list style (AgendaContentLambda), under sticky date headers (StickyHeaderLambda), each event a row
 * (AgendaItemsLambda). The past events stay behind their label until it is tapped; pulling the list down reloads the
 * agenda (AgendaRefreshAction), its indicator shown while the agenda syncs. How the pieces are laid out is not spelled
 * out by the code: this list is chosen here from the pieces it names.
 */
class StyleFragment : s_2() {

    /** The page's view model, set when its view is made. */
    @JvmField
    var viewModel: AgendaPresenter? = null

    override fun x(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val variables: NavDestinationVariables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val agenda = (requireParentFragment() as AgendaFragment).viewModel
        viewModel = ViewModelProvider(this, AgendaViewModelFactory(variables, agenda.channel.getRootNode(), agenda, 1))
            .get(AgendaPresenter::class.java)
        return ComposeView(requireContext()).apply {
            setContent { HostedContent(AgendaContentLambda(this@StyleFragment, 1)) }
        }
    }

    /**
     * The page's content inside the agenda's style (AgendaContentLambda's kind 0), for the composer stand-in: a node
     * that HostedContent draws with the real [EventList].
     */
    fun renderContent(changed: Int, composer: T.p_2) {
        composer.o(A0.j.b)
        composer.currentNode().content = object : HostedComposable {
            @Composable
            override fun Content() {
                EventList()
            }
        }
        composer.endNode()
    }

    /** The events by date: the past ones (once shown), then the upcoming ones. */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun EventList() {
        val presenter = checkNotNull(viewModel)
        @Suppress("UNCHECKED_CAST")
        val upcoming by (presenter.upcomingEventsByDate.value as LiveData<Map<String?, List<AgendaDetail>>>)
            .observeAsState(emptyMap())
        @Suppress("UNCHECKED_CAST")
        val past by (presenter.pastEventsByDate.value as LiveData<Map<String?, List<AgendaDetail>>>)
            .observeAsState(emptyMap())
        @Suppress("UNCHECKED_CAST")
        val showPast by (presenter.showPastEvents as LiveData<Boolean>).observeAsState(false)
        @Suppress("UNCHECKED_CAST")
        val refreshing by (presenter.collapsed as LiveData<Boolean>).observeAsState(false)
        val refresh = rememberPullRefreshState(refreshing, { AgendaRefreshAction(this, 0).invoke() })
        Box(Modifier.pullRefresh(refresh)) {
            LazyColumn {
                if (showPast) {
                    dateGroups(past, 1)
                } else if (past.isNotEmpty()) {
                    item {
                        Text(
                            presenter.pastEventsLabel.value as String,
                            Modifier.clickable { (presenter.showPastEvents as MutableLiveData<Boolean>).value = true },
                        )
                    }
                }
                dateGroups(upcoming, 0)
            }
            PullRefreshIndicator(refreshing, refresh, Modifier.align(Alignment.TopCenter))
        }
    }

    /** Each group of [groups] under its date's sticky header; [kind] 0 for the upcoming events, 1 for the past. */
    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.dateGroups(groups: Map<String?, List<AgendaDetail>>, kind: Int) {
        for (events in groups.values) {
            val first = events.firstOrNull() ?: continue
            stickyHeader {
                HostedContent(StickyHeaderLambda(first.dateRange.getStart(), this@StyleFragment, first, kind), this)
            }
            items(events.size) { index ->
                val scope = this
                val row = AgendaItemsLambda(events, this@StyleFragment, kind)
                HostedContent({ composer: Any?, changed: Any? -> row.t(scope, index, composer, changed) })
            }
        }
    }
}
