package wizardmodel

import androidx.lifecycle.ViewModel
import app.sectionbase.WizardStep
import wizards.WizardHolder

/** The activity's view model of the wizard's step screens: the step the open wizard shows now. */
class WizardState : ViewModel() {
    val step: WizardStep
        get() = checkNotNull(WizardHolder.current?.current) { "No wizard step is shown" }
}
