package app.search

import app.analytics.DatabaseRepository
import app.docs.loadData

suspend fun SearchViewModel.startSearchViewModel() {
    val rep = appComponents.databaseRepository()
    // Settings are read through the database repository.
    initSettings(rep)
}

/**
 * Sends the search page's page view through [repository] (the analytics store), as a page does when it starts
 * ([app.docs.PageViewTracker.sendPageView]).
 */
suspend fun SearchViewModel.initSettings(repository: DatabaseRepository) {
    loadData(repository)
}
