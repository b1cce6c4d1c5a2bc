package com.renmetix.androidcore.engine.analytics

/**
 * The body of the analytics upload (POST inbox.py, InboxApi.sendInboxUpdate): the device's platform and model, the
 * checksum of the user's profile, and the batch of events as the JSON text {cdate, tz, msgs} that
 * MainViewModel.uploadAnalyticsEvents builds.
 */
data class InboxUpdate(
    val platform: String,
    val model: String,
    val checksum: String,
    val events: String
)
