package app.search

suspend fun SearchViewModel.startSearchViewModel() {
    val rep = appComponents.databaseRepository()
    // Settings are read through the database repository.
    initSettings(rep)
}
