package app.analytics

/**
 * The suspending analytics write that Kotlin callers make on [DatabaseRepository]: the Java method
 * transact(event, rethrowFailure, continuation) implements it: with [rethrowFailure] a failed write throws.
 */
interface AnalyticsTransactor {
    suspend fun transact(analyticsEventData: AnalyticsEventData, rethrowFailure: Boolean): Any?
}
