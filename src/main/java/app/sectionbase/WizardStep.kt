package app.sectionbase

import androidx.lifecycle.LiveData
import app.channel2.RootNode
import app.json.MapValueReader
import app.request.Z_2
import wizards.Wizard

/**
 * One step of an onboarding wizard, built from its entry in the wizard's "steps": the entry's "params" configure it
 * and its "condition" decides whether it is shown. A step supplies its own layout, bound with the step as its
 * variable, and a state that tells whether the user may go on from it.
 */
abstract class WizardStep(
    @JvmField val data: Map<String, Any?>,
    @JvmField val context: RootNode,
) {
    /** The wizard this step belongs to; the wizard sets it when it builds its steps. */
    var section: Wizard? = null

    /** The state of a step that has none of its own: the user may always go on. */
    @JvmField
    val defaultState: Z_2<Boolean> = Z_2(true)

    /** The step's "params": what configures it. */
    val config: Map<*, *>?
        get() = MapValueReader.read("params", data, true).cast(Map::class.java, true)

    /** The layout the step is shown in. */
    abstract val layoutId: Int

    /** The kinds of the user's data the step shows; a step that shows none of it names none. */
    open val updateTypes: List<SectionDataType>
        get() = emptyList()

    /** The title the step has of its own, from what it shows; the plain steps have none. */
    open val title: String?
        get() = null

    /** Whether the user may go on from the step. */
    open val state: LiveData<Boolean>
        get() = defaultState

    /** Whether the step is shown: when its "condition" holds for the user. */
    open val isVisible: Boolean
        get() = context.getSyncClient().evaluate(MapValueReader.read("condition", data, true))

    /** Stores what the user entered in the step; a step without input of its own stores nothing. */
    open suspend fun save() = Unit

    /** Called each time the step is shown; a step that loads nothing on showing does nothing. */
    open fun onShow() = Unit

    /** Whether the wizard goes through the step. */
    fun isAvailable(): Boolean = isVisible

    /** The layout, as the step screen inflates it. */
    fun layoutId(): Int = layoutId

    /** The state, as the nav bar shows forward navigation by it. */
    fun liveTitle(): LiveData<Boolean> = state

    /** The title the step's "params" give, translated; null when they give none. */
    fun configuredTitle(): String? =
        config?.let { MapValueReader.read("title", it, true).cast(String::class.java, true) }
            ?.let { context.getStrings().resolve(it) }

    /** The title the step has of its own. */
    fun defaultTitle(): String? = title

    /** The title the step has of its own, as the profile step's form takes it for its picture field. */
    fun title(): String? = title

    /** Whether the step's "params" hide the nav bar's title. */
    fun hidesTitle(): Boolean =
        config?.let { MapValueReader.read("hideTitle", it, true).getBoolean() } ?: false

    /** Called by the step screen once the step is shown and its nav bar set. */
    fun onShown() = onShow()
}
