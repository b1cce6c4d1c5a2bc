package app.settings

import app.channel2.RootNode
import app.request.Z_2
import app.section.TaxonomyItem

/**
 * The model of a wizard's preference options step (TaxonomyItem, made by IndexedLambda case 17): the values of the
 * app's offline taxonomy, offered for the user preference that the step's params name, with the values the user holds in
 * it picked. The params are read through [PreferenceOptions] ("preference", else "groups"; "minSelected", "maxSelected",
 * "singleSelect", "sortOnLabel"). [state] tells whether the user may go on: when at least minSelected and at most
 * maxSelected values (one when singleSelect) are picked. Saving stores the picked values in that preference of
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

    /** The step's params, as last loaded, read as preference options. */
    private var params: PreferenceOptions = PreferenceOptions(emptyMap())

    /** The user preference the step sets: "preference", "groups" when missing or empty. */
    private val preference: String
        get() = params.preference

    private val singleSelect: Boolean
        get() = params.isSingleSelect

    init {
        load(step.config)
    }

    /** Reads the step's params again: the offered options, the user's current values and the state. */
    fun load(params: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        this.params = PreferenceOptions((params ?: emptyMap<String, Any?>()) as Map<String, Any?>)
        val preference = preference
        val listed = ArrayList<PreferenceOption>()
        context.loadCachedList()?.labels?.forEach { (value, label) -> listed.add(PreferenceOption(value, label, preference)) }
        @Suppress("UNCHECKED_CAST")
        val offered = this.params.sortOptions(listed) as List<PreferenceOption>
        options.value = offered
        val held = when (val stored = context.getCurrentUser()?.preferences?.get(preference)) {
            is String -> setOf(stored)
            is List<*> -> stored.filterIsInstance<String>().toSet()
            else -> emptySet()
        }
        selected.value = held.filterTo(LinkedHashSet()) { value -> offered.any { it.tag == value } }
        updateState()
    }

    /**
     * Picks [value] when it is not picked, else unpicks it, as the step's option check boxes tap it; a single select
     * keeps only the value picked last.
     */
    fun toggle(value: String) {
        val current = selected.value.orEmpty()
        selected.value = when {
            value in current -> current - value
            singleSelect -> setOf(value)
            else -> current + value
        }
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
        val min = params.minSelected ?: 0
        val max = if (singleSelect) 1 else params.maxSelected
        state.value = count >= min && (max == null || count <= max)
    }
}
