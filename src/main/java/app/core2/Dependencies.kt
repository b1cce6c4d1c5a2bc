package app.core2

import android.content.Context
import di.appSchemes

/** The app's graph as MainViewModel reaches it from a context: its view model, and the URL schemes of its deep links. */
object Dependencies {
    /**
     * The app's own URL schemes come first (the deep-link schemes of its manifest, which plugins are told as
     * app_scheme): a VIEW intent with one of them is a link into the app.
     */
    val schemes: Array<Array<String>?> = arrayOf(appSchemes)

    /** The app's MainViewModel, which CoreApplication keeps in its components. */
    fun get(context: Context): MainViewModel = context.components.router
}
