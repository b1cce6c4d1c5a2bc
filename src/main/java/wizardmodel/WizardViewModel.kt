package wizardmodel

import androidx.lifecycle.ViewModel
import wizards.Wizard
import wizards.WizardHolder

/** The wizard screen's view model: the wizard opened last, whose nav bar the screen shows. Null when none is open. */
class WizardViewModel : ViewModel() {
    val section: Wizard? = WizardHolder.current

    /** The nav bar of the step shown now. */
    val navBarConfig = section?.navBarConfig
}
