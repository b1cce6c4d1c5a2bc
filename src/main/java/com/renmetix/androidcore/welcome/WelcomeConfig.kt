package com.renmetix.androidcore.welcome

/**
 * The login screen of this build's project configuration, fixed when the app is built (as the app ids and domains
 * of app.core2 are): its "type" ("video" for the screen over a looping video, any other value for the plain one),
 * its "params" ("video": the video file in the assets' build_assets folder) and its "style" ("loginButtonColor",
 * "titleFont", "bodyFont"). This build has the plain screen with the default style.
 */
object WelcomeConfig {
    val loginScreen: Map<String, Any?>? = mapOf("type" to "plain")
}
