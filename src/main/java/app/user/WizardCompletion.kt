package app.user

/** Records the wizard [wizardId] as completed in the user's preferences and stores the user in [repository]. */
fun UserProfile.markWizardAsCompleted(repository: UserRepository, wizardId: String) {
    @Suppress("UNCHECKED_CAST")
    val completed = (preferences[AppPreferenceType.COMPLETED_WIZARDS.key] as? Map<String, Any?>).orEmpty()
    preferences[AppPreferenceType.COMPLETED_WIZARDS.key] = completed + (wizardId to true)
    repository.save(this)
}
