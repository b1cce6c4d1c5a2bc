package app.analytics

/**
 * The suspending analytics write that Kotlin callers make on [DatabaseRepository]: the Java method
 * transact(event, flag, continuation) implements it.
 */
interface AnalyticsTransactor {
    suspend fun transact(analyticsEventData: AnalyticsEventData, flag: Boolean): Any?
}
