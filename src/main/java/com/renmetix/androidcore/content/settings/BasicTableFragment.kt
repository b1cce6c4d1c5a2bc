/*
 * Hosts a generic settings table: BasicTableLoader fills the view in a coroutine tied to the view
 * lifecycle, so it stops when the view is destroyed. While started, the fragment owns the host
 * activity's back handler and sets it to null on stop. When stopped for removal, it refreshes the
 * parent table's items in GlobalScope, so the refresh outlives this fragment.
 */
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
import host.hostActivity
import app.tables.TableLambda
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.settings.BasicTableLoader
import app.settings.ItemsRefreshCoroutine
import app.settings.TableViewModel
import app.settings2.TableBase

class BasicTableFragment : Fragment() {

    var viewModel: TableViewModel? = null

    /** [viewModel], as the back handler (TableLambda case 5) reads it. */
    val tableViewModel: TableViewModel? get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BasicTableBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_table, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch(block = BasicTableLoader(
                this@BasicTableFragment, binding
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Installed only while started: back goes to the current table first (TableLambda case 5).
        hostActivity().backPressCallback = { TableLambda(this, 5).invoke() }
    }

    override fun onStop() {
        super.onStop()

        // Cleared on every stop so that a hidden or removed table never receives back presses.
        hostActivity().backPressCallback = null
        if (isRemoving) {
            // No refresh happens when there is no view model or no parent table.
            viewModel?.parent?.let { h: TableBase ->
                GlobalScope.launch(block = ItemsRefreshCoroutine(h))
            }
        }
    }
}
