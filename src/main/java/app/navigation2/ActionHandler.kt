package app.navigation2

import app.channel2.RootNode

/**
 * The navigator of a screen's contexts: ServiceContext.createScope builds one on the root of the context chain, and
 * the navigation jobs of this package (opening articles, profiles, plugins, destinations) reach the app's services
 * through its [appContext].
 */
class ActionHandler(@JvmField val appContext: RootNode)
