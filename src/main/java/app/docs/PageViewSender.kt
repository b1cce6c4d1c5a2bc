package app.docs

import app.analytics.DatabaseRepository

/**
 * [PageViewTracker.sendPageView] under the name the Kotlin callers use: it sends the tracker's page view through
 * [repository] and returns when the send is done.
 */
suspend fun PageViewTracker.loadData(repository: DatabaseRepository): Any? = sendPageView(repository)
