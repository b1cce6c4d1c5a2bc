/*
 * Dialog for choosing a date filter: onCreateView inflates the layout and launches
 * DateFilterLoader, and each onResume rebuilds the option table from the current filter item. The
 * rebuilt table has two sections, a lone any option followed by every other FilterOption, and the
 * option that matches the item's initial value is checked. The table is then published to the
 * item's itemsState through ContextProviders.update.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import databinding.FragmentSearchDateFilterBinding as DateFilterBinding
import app.search.filter.DateFilterLoader
import app.search.filter.EngineFilterItem
import kotlinx.coroutines.launch
import app.search2.ChannelFilter as FilterOption
import app.profile.rows.TextQuestion
import app.search.SearchViewModel
import app.settings.PreferenceOption
import app.settings2.TableItem
import app.livedata.ContextProviders
import app.settings2.TableSection
import java.util.ArrayList

class DateFilterFragment : DialogFragment() {

    lateinit var viewModel: SearchViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DateFilterBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_date_filter,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = DateFilterLoader(this@DateFilterFragment, binding))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped until viewModel is assigned, since reading an unset lateinit throws. Otherwise
        // the invalid flag of each existing row is cleared, when allItems is not null, before the
        // table is replaced.
        if (::viewModel.isInitialized) {
            (viewModel.filterModel.value as EngineFilterItem).let { item: EngineFilterItem ->
                item.allItems?.forEach { i: TableItem -> i.invalid.set(false) }
                val optionsList = ArrayList<TableSection>()
                // First section holds only the any option. It is checked when the initial value is
                // ANY or not set, so an unset filter shows any as selected.
                optionsList.add(TableSection(listOf(
                    TextQuestion(
                        null,
                        PreferenceOption(
                            "any",
                            FilterOption.ANY.label(item.context.strings),
                            "any"
                        ),
                        item.initialValue.value == FilterOption.ANY || item.initialValue.value == null,
                        item,
                        null
                    )
                ), null, null, null, item, 110))
                // The second section keeps enum order minus ANY. An option is checked only when
                // its key equals the initial value's key, so with an initial value of null none of
                // them is checked.
                val tableItems = FilterOption.values().filter { it != FilterOption.ANY }.map { v: FilterOption ->
                    val k = v.key
                    TextQuestion(
                        null,
                        PreferenceOption(
                            k,
                            v.label(item.context.strings),
                            k
                        ),
                        (item.initialValue.value as FilterOption?)?.key == v.key,
                        item,
                        null
                    )
                }
                optionsList.add(TableSection(tableItems, null, null, null, item, 110))
                ContextProviders.update(item.itemsState, optionsList)
            }
        }
    }
}
