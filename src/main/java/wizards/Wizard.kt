package wizards

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.channel2.RootNode
import app.coroutines.BackgroundTaskCoroutine
import app.json.MapValueReader
import app.navigation.WizardNavBarConfig
import app.section.ArticleItem
import app.section.ChannelItem
import app.section.ConsentSection
import app.section.ProfileSection
import app.section.TaxonomyItem
import app.sectionbase.WizardStep
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import wizard.WizardContext

/**
 * An onboarding wizard as the config's "wizards" section defines it under its name: a "condition" that decides
 * whether it opens and the "steps" the user goes through one by one, each built by its "type". The user goes forward
 * and back through the steps that are available; after the last one the wizard counts as completed for the user.
 */
class Wizard(val id: String, val data: Map<String, Any?>, val context: WizardContext) {

    /** Every step the config gives, in order; types this app doesn't know are left out. */
    val steps: List<WizardStep> = stepsOf(data, context.root).onEach { it.section = this }

    /** The steps the user goes through: those available now. */
    fun items(): List<WizardStep> = steps.filter { it.isAvailable() }

    /** The step shown now; the wizard opens on its first available step. */
    var current: WizardStep? = items().firstOrNull()

    /** Whether the step shown now is the last one. */
    val isLast: Boolean
        get() = items().lastOrNull() == current

    /** The nav bar of the step shown now, set by the step's screen. */
    val navBarConfig = MutableLiveData<WizardNavBarConfig>()

    /** The user's checksum when the wizard opened: a change by the end means the user's data changed. */
    val checksum: String? = context.services.currentUser?.calculateChecksum()

    /** Saves the step shown now and goes on to the next available step, or completes the wizard after the last. */
    fun handleForwardNavigation(view: View) {
        context.services.container.viewModelScope.launch { BackgroundTaskCoroutine(this@Wizard, view, this) }
    }

    /** Goes back to the previous available step, or leaves the wizard from the first. */
    fun handleBackNavigation(view: View) {
        val items = items()
        val previous = items.getOrNull(items.indexOf(current) - 1)
        if (previous != null) {
            current = previous
            stepsNavController(view).popBackStack()
        } else {
            close(wizardNavController(view))
        }
    }

    private fun close(wizardNavigation: NavController) {
        if (WizardHolder.current === this) {
            WizardHolder.current = null
        }
        wizardNavigation.popBackStack(R.id.wizardFragment, true)
    }

    companion object {
        /**
         * The wizard named [wizardType], or the one the config names when none is asked for; null when the config
         * defines no such wizard.
         */
        @JvmStatic
        fun fromConfig(wizardType: String?, context: WizardContext): Wizard? {
            val config = context.services.profile
            val name = wizardType ?: config.toWizardName() ?: return null
            val wizards = config.getPath("wizards").cast(Map::class.java, true) ?: return null
            @Suppress("UNCHECKED_CAST")
            val data = MapValueReader.read(name, wizards, false).cast(Map::class.java, true) as Map<String, Any?>?
                ?: return null
            return Wizard(name, data, context)
        }

        /** The steps of a wizard's "steps" list, each by its "type". */
        private fun stepsOf(data: Map<String, Any?>, root: RootNode): List<WizardStep> {
            val entries = MapValueReader.read("steps", data, false).cast(List::class.java, true) ?: return emptyList()
            return entries.mapNotNull { entry ->
                @Suppress("UNCHECKED_CAST")
                val step = entry as? Map<String, Any?> ?: return@mapNotNull null
                when (MapValueReader.read("type", step, false).cast(String::class.java, true)) {
                    "welcome" -> ConsentSection(step, root)
                    "article" -> ArticleItem(step, root)
                    "plugin" -> ChannelItem(step, root)
                    "preferenceOptions" -> TaxonomyItem(step, root)
                    "newsletterSubscription" -> ProfileSection(step, root)
                    else -> null
                }
            }
        }

        /** The nav controller of the wizard's steps (the elementLayout host of the wizard screen). */
        private fun stepsNavController(view: View): NavController = Navigation.findNavController(elementLayout(view))

        /** The nav controller the wizard screen itself was opened in. */
        private fun wizardNavController(view: View): NavController =
            Navigation.findNavController(elementLayout(view).parent as View)

        /** The host of the wizard's steps on the screen the view is shown on. */
        private fun elementLayout(view: View): View =
            checkNotNull(view.rootView.findViewById<View>(R.id.elementLayout)) { "The wizard screen is not shown" }
    }
}
