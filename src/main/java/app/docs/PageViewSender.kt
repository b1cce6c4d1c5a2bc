package app.docs

import app.analytics.DatabaseRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [PageViewTracker.sendPageView] as the Kotlin callers call it, a suspending call: it sends the tracker's page
 * view through [repository] and returns when the send is done.
 */
suspend fun PageViewTracker.loadData(repository: DatabaseRepository): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> sendPageView(repository, continuation) }
