package reactions

/**
 * The reaction source is fetched from the repository on every call.
 */
private suspend fun ReactionsViewModel.refreshReactions() {
    loadFor(appRepository.reactionSource())
}
