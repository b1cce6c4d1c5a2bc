/*
 * Builds the article list view model for this fragment's navigation destination and binds its live
 * data while the fragment is started. It reads the destination variables and suspends until the
 * router API is available. It then stores the model on the fragment and in the holder before
 * binding, because the observer block reads the fragment's model. In the wide layout it also keeps
 * a weak reference to the nested navigation host and observes two more streams.
 */
package app.magazine2

import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import app.adapters.DestinationFactory
import app.coroutines.SwitchDelegate as Observer
import app.magazine.FlagFunction.IDENTITY_BOOLEAN as LOADING_CONSUMER
import app.magazine2.UnitFunction.ARTICLE_CONSUMER
import databinding.FragmentMasterDetailBinding as ModelSlot
import app.callbacks.Consumer
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider as LinkDao
import app.navigation2.CallbackLambda
import app.request.repeatWhileStarted
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import java.lang.ref.WeakReference

/**
 * Creates the view model for the destination, hands it to [modelHolder] and binds its
 * observers while the fragment is started. In the wide layout the detail pane is bound too.
 *
 * See also [MagazineDetailLoader].
 */
suspend fun MasterDetailFragment.MagazineDetailSetup(modelHolder: ModelSlot) {
    // Missing arguments, context, components or router API make checkNotNull throw
    // IllegalStateException.
    val navVars = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val routerApi = checkNotNull(context?.applicationContext?.let { AppUtils.getComponents(it) }?.routerApiProvider?.awaitCallback())
    // The wait above suspends, so the fragment may have been removed meanwhile, and setup then
    // stops before touching its view model store.
    if (!isAdded) return

    val model = LinkDao(this, DestinationFactory(navVars, routerApi, 26)).get(ArticleListViewModel::class.java)
    viewModel = model
    modelHolder.viewModel = model

    // Errors while binding the observers are only logged.
    repeatWhileStarted {
        try {
            with(viewModel) {
                reset()

                selection.observe(viewLifecycleOwner, Observer(2, CallbackLambda(this@MagazineDetailSetup, 19, modelHolder)))

                loading.observe(viewLifecycleOwner, Observer(2, LOADING_CONSUMER))

                if (viewModel.wideLayout) {
                    // A missing pane or a fragment of another type throws here, and the catch
                    // below logs it.
                    val magazineFragment = childFragmentManager.findFragmentById(R.id.magazineFragment) as NavHostFragment
                    detailReference = WeakReference(magazineFragment)

                    stateFlow.observe(viewLifecycleOwner, Observer(2, ARTICLE_CONSUMER))
                    emptyFlowAlias.observe(viewLifecycleOwner, Observer(2, Consumer(this@MagazineDetailSetup, 4)))
                }
            }
            Unit
        } catch (t: Throwable) {
            Log.e("MagazineFragment", "Error", t)
        }
    }
}
