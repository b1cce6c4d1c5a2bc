package com.renmetix.androidcore.engine.preferences

import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Fields without defaults must be present in stored JSON. A missing language falls back to the
 * device locale's language.
 */
@JsonClass(generateAdapter = true)
data class AppPreferences constructor(

    val resourcesChecksum: String? = null,

    val numberOfAppStarts: Int,
    val hasCompletedLogin: Boolean,
    val hasLoggedInWithAlternativeClient: Boolean = false,
    val hasLocalAuthenticationEnabled: Boolean,
    val language: String = Locale.getDefault().language,
    val airplaneModeEnabled: Boolean = false,
    val airplaneModeOverCellular: Boolean = false,
    val magazineConfiguration: MagazineConfiguration = MagazineConfiguration(),
    /** Indicates if the app has requested the notifications permission. */
    val requestedNotificationsPermission: Boolean = false
) {
    /** A copy that records the notifications permission as requested, as the permission dialog stores it. */
    fun withNotificationsPermissionRequested(): AppPreferences = copy(requestedNotificationsPermission = true)

    /** A copy with the app's [language] (a language tag), as the language setting stores it. */
    fun withLanguage(language: String): AppPreferences = copy(language = language)
}
