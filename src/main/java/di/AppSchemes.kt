package di

/**
 * The URL schemes the app is opened with (the deep-link scheme its manifest declares). Plugins are
 * told the first one as app_scheme, so that a hosted web app can link back into the app.
 */
@JvmField
val appSchemes: Array<String> = arrayOf("sampleapp")
