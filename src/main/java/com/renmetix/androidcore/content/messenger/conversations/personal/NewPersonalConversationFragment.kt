/*
 * Hosts a new personal conversation screen: onCreateView hands the fragment and its binding to
 * ProfileFragmentSetup in a coroutine. onStop and onDestroyView then call back into the optional
 * viewModel. The viewModel, items and subtitle fields are set from outside, and a null viewModel
 * turns both lifecycle calls into no-ops.
 */
package com.renmetix.androidcore.content.messenger.conversations.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.conversations.FilterDestination
import app.conversations.ProfileFragmentSetup
import databinding.FragmentNewPersonalConversationBinding
import kotlinx.coroutines.launch

class NewPersonalConversationFragment : Fragment() {

    var viewModel: FilterDestination? = null
    var items: List<Any> = emptyList()
    @JvmField
    var subtitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNewPersonalConversationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
        // fragment, not when this view is destroyed.
        lifecycleScope.launch { ProfileFragmentSetup(this@NewPersonalConversationFragment, binding) }
        return binding.root
    }


    override fun onStop() {
        super.onStop()
        viewModel?.resetLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.refreshCollection()
    }
}
