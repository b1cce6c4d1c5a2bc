/*
 * Hosts a media viewer built on ViewPager2: onCreateView inflates the layout and launches
 * MediaItemsLoader with this fragment and the binding, and onDestroy unregisters the view model's
 * page callbacks from the pager and drops the pager.
 */
package com.renmetix.androidcore.content.mediaviewer

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentMediaviewerBinding as MediaViewerBinding
import kotlinx.coroutines.launch
import media.MediaItemsLoader
import app.adapters.MediaResolver

class MediaViewerFragment : Fragment() {
    /**
     * Null until assigned from outside this class.
     */
    @JvmField
    var pager: ViewPager2? = null
    lateinit var viewModel: MediaResolver
    @JvmField
    val deferredHolder = lazy { MediaViewerDeferredHolder(this) }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel.callbacks is read without an isInitialized check, so the view model must be
        // set whenever the pager is.
        pager?.let { pager ->
            pager.unregisterOnPageChangeCallback(viewModel.callbacks)
        }
        // Dropping the reference lets the pager view be collected after the fragment is destroyed.
        pager = null
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MediaViewerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = MediaItemsLoader(this, binding))
        return binding.root
    }
}
