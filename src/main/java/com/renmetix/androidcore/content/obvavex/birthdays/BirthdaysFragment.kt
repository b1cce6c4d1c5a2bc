package com.renmetix.androidcore.content.obvavex.birthdays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.birthdays.GalleryDestination
import app.birthdays.loadBirthdays
import databinding.FragmentBirthdaysBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class BirthdaysFragment : Fragment() {

    var viewModel: GalleryDestination? = null
    var subtitle: String? = null

    /**
     * Weak references, cleared in onDestroyView, so the fragment does not pin these views past
     * their lifetime.
     */
    var searchViewRef: WeakReference<SearchView>? = null
    var secondaryViewRef: WeakReference<Any>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBirthdaysBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { loadBirthdays(this@BirthdaysFragment, binding) }
        return binding.root
    }


    override fun onStop() {
        super.onStop()
        viewModel?.resetLoading()
        // Drop search focus when the screen is hidden; the view may already be collected, hence
        // the null-safe get.
        searchViewRef?.get()?.clearFocus()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        searchViewRef?.clear()
        secondaryViewRef?.clear()
        // Runs after the references are cleared, once per view teardown.
        viewModel?.refreshCollection()
    }
}
