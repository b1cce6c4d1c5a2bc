package wizards

/** The wizard opened last: MainViewModel.loadWizard puts it here before it shows the wizard screen, which reads it. */
object WizardHolder {
    @JvmStatic
    var current: Wizard? = null
}
