/*
 * Builds a checkbox table for one search engine filter and reports the user's choice. init looks
 * up filterKey among engine.engine.filters and builds an "any" section, then a section of option
 * rows. Both are pre-checked from the selection map, which goes engine id, then filter key, then a
 * list of tags. onItemViewed edits selectedFilters, in single or multi mode, and sets each row's
 * invalid flag to match. It then sends the key with the list, or with null when the list is empty.
 */
package app.search.filter

import android.view.View
import app.channel2.SearchEngineNode
import app.request.Z_2
import app.settings2.TableBase
import app.settings2.TableItem
import app.settings2.TableSection
import app.profile.rows.TextQuestion as CheckBoxTableItem
import app.settings.PreferenceOption as ChannelItemLabel
import app.json.MapValueReader
import app.livedata.ContextProviders
import localization.StringKey

class EngineFilterTable(
    private val engine: SearchEngineNode,
    engineFilters: Z_2<Map<*, *>>,
    private val params: Map<*, *>?,
    private val callback: (String, Any?) -> Unit
) : TableBase(null, engine.getRootContext()) {
  /**
   * With a null filterKey, init builds no sections and onItemViewed ignores every tap.
   */
  private val filterKey = params?.
      let {
        @Suppress("DEPRECATION")
        MapValueReader.field("filterKey", it, true).
            get(String::class.java, false) as String?
      }

  private var selectedFilters = arrayListOf<String>()
  /**
   * This holds the matched filter's multiSelect flag, which onItemViewed uses to pick toggling or
   * replacing.
   */
  private var selected = false

  init {
    allItems?.forEach { it.invalid.set(false) }

    filterKey?.let { key ->
      @Suppress("UNCHECKED_CAST")
      val selection = engineFilters.value as Map<String, Map<String, List<String>>>?
      val filters = selection?.get(engine.engine.id)?.get(key)

      selectedFilters = filters?.let { ArrayList(it) } ?: arrayListOf()

      for (filter in engine.engine.filters?: listOf()) {
        // Only the first filter whose key matches is used, because break exits the loop.
        if (filter.key == key) {
          val sections = ArrayList<TableSection>()
          val options = ArrayList<TableItem>()
          val anyFilter = selection?.get(engine.engine.id)?.get(key)
          selected = filter.multiSelect
          val any = ChannelItemLabel("any", context.strings.getText(StringKey.SEARCH_TIME_FILTER_ANY), "any")
          // "any" starts checked when there is no stored list or the list is empty.
          val showAny = anyFilter == null || anyFilter.isEmpty()

          sections.add(TableSection(listOf(CheckBoxTableItem(null, any, showAny, this, null)), null, null, null, this, 110))

          for (option in filter.options) {
            // With no label set, the option key is looked up as project text.
            val label = ChannelItemLabel(option.key, option.label ?: context.strings.getProjectText(option.key), option.key)
            val value = anyFilter?.any { it == label.tag } == true

            options.add(CheckBoxTableItem(null, label, value, this, null))
          }

          if (options.isNotEmpty()) {
            sections.add(TableSection(options, null, null, null, this, 110))
          }

          ContextProviders.setSections(itemsState, sections)

          break
        }
      }
    }
  }

  override fun onItemViewed(item: TableItem, onView: View, refresh: Boolean) {
    filterKey?.let {
      val label = (item as CheckBoxTableItem).text

      if (label.tag == "any") {
        selectedFilters.clear()
      } else {
        val filter = label.tag

        // In multi mode [a] becomes [a, b] when b is tapped, and [] when a is tapped. In single
        // mode, tapping b always gives [b].
        if (selected) {
          if (selectedFilters.contains(filter)) {
            selectedFilters.remove(filter)
          } else {
            selectedFilters.add(filter)
          }
        } else {
          selectedFilters.clear()
          selectedFilters.add(filter)
        }
      }

      // The cast assumes every item is a CheckBoxTableItem, and any other item throws
      // ClassCastException.
      allItems?.forEach { entry ->
        val row = entry as CheckBoxTableItem
        row.invalid.set(selectedFilters.contains(row.text.tag))
      }

      if (selectedFilters.isEmpty()) {
        // An empty selection re-marks the "any" row, so some row always carries the flag.
        allItems?.firstOrNull { entry -> (entry as CheckBoxTableItem).text.tag == "any" }?.invalid?.set(true)

        callback.invoke(it, null)
      } else {
        // The live mutable list is passed, not a copy.
        callback.invoke(it, selectedFilters)
      }
    }
  }
}
