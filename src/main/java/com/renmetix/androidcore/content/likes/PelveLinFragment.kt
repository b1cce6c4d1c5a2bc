/*
 * Shows the article likes screen: it inflates the likes layout, binds it to the view's lifecycle
 * and launches LikesViewModelSetup with this fragment and the binding on the lifecycle scope.
 */
package com.renmetix.androidcore.content.likes

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.pelvelin.LikesViewModelSetup
import app.pelvelin.PagedDestination
import databinding.ArticleLikesBinding
import kotlinx.coroutines.launch

class PelveLinFragment : Fragment() {

    /**
     * Not assigned in this class; it must be set before anything reads it.
     */
    lateinit var viewModel: PagedDestination

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ArticleLikesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The coroutine is cancelled with the fragment's lifecycle scope.
        lifecycleScope.launch(block = LikesViewModelSetup(this, binding))
        return binding.root
    }
}
