package app.search

suspend fun SearchViewModel.collectSearchEngines() {
    // Engines load in list order, and a throw skips the rest.
    engines.forEach { it.loadEngine() }
}
