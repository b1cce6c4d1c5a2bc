/*
 * Chooses between two layouts from the navigation arguments: the JSON params string is parsed into
 * a map, its "componentType" entry becomes a ComponentType, and an articles list gets the
 * articles-list binding while every other case gets the master–detail binding. Each binding
 * observes through the view lifecycle and is filled by a coroutine on the lifecycle scope.
 * Tracking is switched off when the fragment is removed, and the detail reference is cleared on
 * destroy.
 */
package com.renmetix.androidcore.content.masterdetail

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import databinding.FragmentMasterDetailBinding as ModelSlot
import databinding.FragmentArticlesListBinding as ViewModelSlot
import app.channel2.ComponentType
import com.renmetix.androidcore.android.NavDestinationVariables
import java.lang.ref.WeakReference
import app.json.JsonFactory
import app.json.MapValueReader
import kotlinx.coroutines.launch
import app.magazine2.ArticleListViewModel
import app.magazine2.MagazineDetailLoader
import app.magazine2.MagazineDetailSetup

class MasterDetailFragment : Fragment() {

    lateinit var viewModel: ArticleListViewModel
    /**
     * Held weakly, so it keeps nothing alive; onDestroy clears it.
     */
    var detailReference: WeakReference<*>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Tracking stops only when the fragment is being removed, not when the view is torn down
        // for a configuration change or the back stack.
        if (isRemoving && ::viewModel.isInitialized) {
            viewModel.isTracking = false
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navDestinationVariables = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        val map = navDestinationVariables?.params?.let {
            // The params string must hold a JSON object, because any other JSON value fails this
            // cast.
            JsonFactory.instance().adapter<Any>(MapValueReader.MAP_TYPE).fromJson(it) as Map<*, *>?
        }
        val componentString = map?.let {
            MapValueReader.read("componentType", it, true).valueAs(String::class.java, true) as String?
        }
        // Missing arguments, missing params, a missing key or an unknown name each give null here
        // through the ?.let chain.
        val componentType = componentString?.let { ComponentType.fromNameOrNull(it) }
        // Article lists get their own layout; any other or missing component type uses the default one.
        if (componentType == ComponentType.ARTICLES_LIST) {
            val binding = ViewModelSlot.inflate(inflater, container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            lifecycleScope.launch { MagazineDetailLoader(binding) }
            return binding.root
        } else {
            val binding = ModelSlot.inflate(inflater, container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            lifecycleScope.launch { MagazineDetailSetup(binding) }
            return binding.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detailReference?.clear()
    }
}
