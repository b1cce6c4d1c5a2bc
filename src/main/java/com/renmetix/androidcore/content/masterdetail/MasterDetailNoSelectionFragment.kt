/*
 * Shows the placeholder pane of the master–detail screen: it inflates its binding, ties it to the
 * view lifecycle and hands the fragment and binding to MagazineNoSelectionLoader.
 */
package com.renmetix.androidcore.content.masterdetail

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.NoSelectionModelSlot
import app.magazine2.MagazineNoSelectionLoader

class MasterDetailNoSelectionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NoSelectionModelSlot.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The loader runs only once the lifecycle reaches STARTED and is suspended while it drops
        // below that state.
        lifecycleScope.launchWhenStarted(MagazineNoSelectionLoader(this@MasterDetailNoSelectionFragment, binding))
        return binding.root
    }
}
