package app.magazine2

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.core2.AppUtils
import app.magazine.LoadMagazineCoroutine
import app.magazine.SearchDestination
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import databinding.FragmentMagazineBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The magazine screen's start, the block MagazineFragment launches: creates the view model of its destination (a
 * [SearchDestination], DestinationFactory type 25), hands it to the fragment and to its binding (whose grid then shows
 * the channel's paged cells), then binds its observers ([LoadMagazineCoroutine]). As on the magazine's other steps, a
 * failure is logged under "MagazineFragment".
 *
 * See also the master/detail list's [MagazineDetailLoader] function.
 */
class MagazineDetailLoader(
    private val fragment: MagazineFragment,
    private val binding: FragmentMagazineBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val navVars = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
            val routerApi = checkNotNull(fragment.context?.applicationContext?.let { AppUtils.getComponents(it) }?.routerApiProvider?.awaitCallback())
            // awaitCallback suspends, so the fragment may have been removed by now; a detached fragment gets no view model.
            if (!fragment.isAdded) return
            val model = ViewModelProvider(fragment, DestinationFactory(navVars, routerApi, 25)).get(SearchDestination::class.java)
            fragment.viewModel = model
            binding.viewModel = model
        } catch (t: Throwable) {
            Log.e("MagazineFragment", "Error", t)
            return
        }
        LoadMagazineCoroutine(fragment, binding, null).invokeSuspend(Unit)
    }
}
