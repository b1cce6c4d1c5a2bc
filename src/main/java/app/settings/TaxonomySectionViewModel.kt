package app.settings

import app.channel2.RootNode
import app.json.MapValueReader
import app.request.Z_2
import app.section.TaxonomyItem

/**
 * The model of a wizard's preference options step (TaxonomyItem, made by IndexedLambda case 17): the values of the
 * app's offline taxonomy, offered for the user preference that the step's params name, with the values the user holds in
 * it picked. The params are read as the settings' preference options reader (app/settings, not in the build yet)
 * reads them ("preference", else "groups"; "minSelected", "maxSelected", "singleSelect", "sortOnLabel"). [state] tells whether the user may go on: when at least minSelected and at most maxSelected values (one when
 * singleSelect) are picked. Saving stores the picked values in that preference of
 * the user's profile: one value for a single select, else the list of them (the stored form is chosen here).
 */
class TaxonomySectionViewModel(step: TaxonomyItem, private val context: RootNode) {

    /** Whether the picked values satisfy the step's bounds. */
    @JvmField
    val state: Z_2<Boolean> = Z_2(false)

    /** The offered options: each taxonomy value (tag) with its label, for the step's preference. */
    @JvmField
    val options: Z_2<List<PreferenceOption>> = Z_2(emptyList<PreferenceOption>())

    /** The picked values. */
    @JvmField
    val selected: Z_2<Set<String>> = Z_2(emptySet<String>())

    /** The step's params, as last loaded. */
    private var params: Map<*, *> = emptyMap<String, Any?>()

    /** The user preference the step sets: "preference", "groups" when missing or empty. */
    private val preference: String
        get() = (MapValueReader.read("preference", params, true).get(String::class.java, true) as String?)
            ?.takeIf { it.isNotEmpty() } ?: "groups"

    private val singleSelect: Boolean
        get() = MapValueReader.read("singleSelect", params, true).get(Boolean::class.javaObjectType, true) as Boolean? ?: false

    init {
        load(step.config)
    }

    /** Reads the step's params again: the offered options, the user's current values and the state. */
    fun load(params: Map<*, *>?) {
        this.params = params ?: emptyMap<String, Any?>()
        val preference = preference
        var offered = ArrayList<PreferenceOption>()
        context.loadCachedList()?.labels?.forEach { (value, label) -> offered.add(PreferenceOption(value, label, preference)) }
        if (MapValueReader.read("sortOnLabel", this.params, true).get(Boolean::class.javaObjectType, true) == true) {
            offered = ArrayList(offered.sortedBy { it.label })
        }
        options.value = offered
        val held = when (val stored = context.getCurrentUser()?.preferences?.get(preference)) {
            is String -> setOf(stored)
            is List<*> -> stored.filterIsInstance<String>().toSet()
            else -> emptySet()
        }
        selected.value = held.filterTo(LinkedHashSet()) { value -> offered.any { it.tag == value } }
        updateState()
    }

    /** Stores the picked values in the user's preference; nothing is stored when no user is signed in. */
    suspend fun saveChanges() {
        val user = context.getCurrentUser() ?: return
        val picked = selected.value.orEmpty().toList()
        user.preferences[preference] = if (singleSelect) picked.firstOrNull() else picked
        context.getUserManager().save(user)
    }

    private fun updateState() {
        val count = selected.value.orEmpty().size
        val min = MapValueReader.read("minSelected", params, true).asInt() ?: 0
        val max = if (singleSelect) 1 else MapValueReader.read("maxSelected", params, true).asInt()
        state.value = count >= min && (max == null || count <= max)
    }
}
