package app.core2

import app.analytics.AnalyticsEventData
import app.analytics.AnalyticsEvents

/** The analytics event that registers this push token for the device (AnalyticsEvents.registrationEvent). */
fun String.registrationEvent(): AnalyticsEventData = AnalyticsEvents.registrationEvent(this)
