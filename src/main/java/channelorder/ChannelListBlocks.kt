package channelorder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.docs.ListImageAdapter
import app.editpost.ui.ChannelOrderSectionItem
import app.json.JsonFactory
import app.json.MapValueReader
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.channellist.ChannelListDeferredHolder
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment
import databinding.FragmentChannelListBinding
import kotlinx.coroutines.CoroutineScope

/**
 * [channelListSetup] as ChannelListFragment launches it (a coroutine block): makes the channel order view model,
 * binds it and shows its channels.
 */
class ChannelListSetup(
    private val fragment: ChannelListFragment,
    private val binding: FragmentChannelListBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = channelListSetup(fragment, binding)
}

/** The destination's params (a JSON object), which carry the screen's "style" and "title"; null without params. */
val NavDestinationVariables.style: Map<*, *>?
    get() = params?.let { JsonFactory.instance().adapter<Any>(MapValueReader.MAP_TYPE).fromJson(it) as Map<*, *>? }

/**
 * What the channel list does while its view is started: its rows are the view model's channels, in their order.
 * While saving is enabled (the user tapped "sort") a row is dragged to its new place; the order of the rows is then
 * the order the save button stores. A tapped row's item goes to listView.
 */
fun channelListBlock(fragment: ChannelListFragment, binding: FragmentChannelListBinding): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    val adapter = ChannelListDeferredHolder(fragment)
    val list: RecyclerView = binding.channelList
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
    ItemTouchHelper(ChannelDragCallback(viewModel, adapter)).attachToRecyclerView(list)
    val owner = fragment.viewLifecycleOwner
    // The observer goes with the view's lifecycle.
    viewModel.channelListState.observe(owner) { adapter.submitList(it) }
}

/**
 * Moves a dragged channel row while saving is enabled: the moved list becomes the view model's list, so the save
 * button stores the new order.
 */
class ChannelDragCallback(
    private val viewModel: ChannelOrderViewModel,
    private val adapter: ListImageAdapter,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun isLongPressDragEnabled(): Boolean = viewModel.saveEnabledState.value == true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val items = adapter.currentItems<ChannelOrderSectionItem>().toMutableList()
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from !in items.indices || to !in items.indices) return false
        items.add(to, items.removeAt(from))
        viewModel.channelListState.set(items)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
