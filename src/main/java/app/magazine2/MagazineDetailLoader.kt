package app.magazine2

import app.adapters.DestinationFactory
import databinding.FragmentArticlesListBinding as ViewModelSlot
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider as LinkDao
import app.request.repeatWhileStarted
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment

/**
 * Creates the view model for the destination and hands it to [sharedModel].
 * Observing the model is started only while the fragment is still added.
 *
 * See also [MagazineDetailSetup].
 */
suspend fun MasterDetailFragment.MagazineDetailLoader(sharedModel: ViewModelSlot) {
    // checkNotNull throws IllegalStateException when the arguments lack "navDestinationVariables"
    // or there are no arguments at all.
    val navVars = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val routerApi = checkNotNull(context?.applicationContext?.let { AppUtils.getComponents(it) }?.routerApiProvider?.awaitCallback())
    // awaitCallback suspends, so the fragment may have been removed by now; a detached fragment
    // gets no view model.
    if (!isAdded) return
    val model = LinkDao(this, DestinationFactory(navVars, routerApi, 26)).get(ArticleListViewModel::class.java)
    viewModel = model
    sharedModel.viewModel = model
    repeatWhileStarted(ObserveViewModelCoroutine(this, sharedModel, null))
}
