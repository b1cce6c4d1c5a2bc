package app.callbacks

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.channel2.ServiceContext
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment

/**
 * The observer of the article picked in the wide (master/detail) article list: the picked article opens in the
 * detail pane (the fragment's NavHostFragment, kept in detailReference) as that pane's article detail. [kind] is the
 * caller's case of this consumer; the detail pane's (4) is the only one.
 */
class Consumer(
    private val fragment: MasterDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val picked = value as? ServiceContext ?: return
        val detailHost = fragment.detailReference?.get() as? NavHostFragment ?: return
        val arguments = Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(picked.toParcelable(), null))
        }
        detailHost.navController.navigate(R.id.to_article_detail, arguments)
    }
}
