package callbacks

/**
 * What the app's services ask of the application object: whether onCreate has built the object
 * graph yet (CoreFirebaseMessagingService delivers a push at once only then).
 */
interface ApplicationCallbacks {
    val isAppReady: Boolean
}
