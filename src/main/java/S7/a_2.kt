package S7

import com.renmetix.androidcore.engine.feature.SearchEngineFilter

/**
 * Labels a chosen value of a search engine's custom filter for its row in the search filters: the label of the
 * filter's option with that key, else the value itself. [kind] is the variant number the app builds it with (12, the
 * custom-filter rows); it is the only variant the app makes.
 */
class a_2(private val filter: SearchEngineFilter, @JvmField val kind: Int) : (Any?) -> CharSequence {

    override fun invoke(value: Any?): CharSequence {
        val key = value?.toString() ?: return ""
        return filter.options.firstOrNull { it.key == key }?.label ?: key
    }
}
