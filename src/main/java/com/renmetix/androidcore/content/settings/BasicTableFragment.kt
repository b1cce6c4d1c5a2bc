package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import databinding.FragmentBasicTableBinding as BasicTableBinding
import host.tableHost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.settings.BasicTableLoader
import app.settings.ItemsRefreshCoroutine
import app.settings.TableViewModel
import app.settings2.TableBase

class BasicTableFragment : Fragment() {

    var viewModel: TableViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BasicTableBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_table, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to the view, so the loader is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = BasicTableLoader(
                this@BasicTableFragment, binding
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Installed only while started: a callback closes the table and flags the view model to
        // dismiss.
        tableHost().listener = { _, v: TableBase ->
            v.setClosed(true)
            viewModel?.dismiss = true
        }
    }

    override fun onStop() {
        super.onStop()

        // Cleared on stop so the host never calls back into a stopped fragment.
        tableHost().listener = null
        if (isRemoving) {
            viewModel?.parent?.let { h: TableBase ->
                GlobalScope.launch(block = ItemsRefreshCoroutine(h))
            }
        }
    }
}
