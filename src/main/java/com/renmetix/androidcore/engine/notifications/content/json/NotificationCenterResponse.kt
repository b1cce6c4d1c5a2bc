package com.renmetix.androidcore.engine.notifications.content.json

/**
 * The answer of GET notifications: the user's notification center items, and the token of this state of the list,
 * which changes whenever the list does.
 */
data class NotificationCenterResponse(
    val lastSyncToken: String? = null,
    val notifications: List<ContentNotification> = emptyList(),
)
