package com.renmetix.androidcore.welcome

/**
 * The login screen of this build's project configuration, compiled into the app (as the app ids and domains of
 * app.core2's AppUtils are; LoginFragment reads it statically, before any context, and nothing in the code reads a
 * login screen from the remote config or the assets): its "type" ("video" for the screen over a looping video, any
 * other value for the plain one), its "params" ("video": the video file in the assets' build_assets folder) and its
 * "style" ("loginButtonColor", "titleFont", "bodyFont"). This sample build configures none (null): LoginFragment then
 * shows the plain screen with the default style.
 */
object WelcomeConfig {
    val loginScreen: Map<String, Any?>? = null
}
