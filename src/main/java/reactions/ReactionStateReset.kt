package reactions

private suspend fun ReactionsViewModel.resetReactionState() {
    // A failed refresh is ignored; the state is reset either way.
    runCatching { lazyRepository.value.refresh() }
    // Both run even if the refresh threw.
    pending = true
    loadingState.value = false
}
