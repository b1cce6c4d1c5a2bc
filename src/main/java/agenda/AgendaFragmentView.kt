package agenda

import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.paging.CellPage
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.agenda.AgendaFragment
import com.renmetix.androidcore.grid.PagedGridView
import databinding.FragmentAgendaItemsListBinding

/**
 * The agenda pager's first page (SearchPagerAdapter's page 0): the events of the agenda's channel as a paged list of
 * cells grouped by date (an AgendaChannelViewModel, AgendaViewModelFactory's mode 0, for the agenda of the parent
 * AgendaFragment), in a paged grid on the fragment_agenda_items_list layout. The code does not spell out the page's
 * view: the paged grid the article lists use is chosen here.
 */
class AgendaFragmentView : s_2() {

    /** The page's view model, set when its view is made. */
    lateinit var viewModel: AgendaChannelViewModel

    override fun x(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val variables: NavDestinationVariables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val agenda = (requireParentFragment() as AgendaFragment).viewModel
        viewModel = ViewModelProvider(this, AgendaViewModelFactory(variables, agenda.channel.getRootNode(), agenda, 0))
            .get(AgendaChannelViewModel::class.java)
        val binding = FragmentAgendaItemsListBinding.inflate(inflater, container, false)
        val grid = PagedGridView(requireContext(), null)
        (binding.t as ViewGroup).addView(grid, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        @Suppress("UNCHECKED_CAST")
        (viewModel.pagedList as LiveData<CellPage>).observe(n()) { page -> grid.cells = page }
        return binding.t
    }
}
