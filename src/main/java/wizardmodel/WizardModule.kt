package wizardmodel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

/**
 * The Koin module of the wizard's screens: WizardFragment's WizardViewModel (`by viewModel()`) and the WizardState the
 * step screens share through the activity (`by activityViewModel()`).
 */
val wizardModule = module {
    viewModel { WizardViewModel() }
    viewModel { WizardState() }
}

/**
 * Starts Koin with [wizardModule], once a process: a later application in the same process (as each test makes) finds
 * it started. The module reads nothing of the application, so the first start serves them all.
 */
fun startWizardKoin() {
    if (GlobalContext.getOrNull() == null) {
        GlobalContext.startKoin { modules(wizardModule) }
    }
}
