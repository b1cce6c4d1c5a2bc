package app.navigation

/**
 * The buttons of the navigation bar ([NavigationBarConfig.buttons]), as the messenger screen adds
 * its own to them.
 */
val NavigationBarConfig.actions: List<*>
    get() = buttons

/** This configuration with [actions] as its buttons; every other field is kept. */
fun NavigationBarConfig.copy(actions: List<*>): NavigationBarConfig =
    // Mask 67 keeps both titles and hideBar; the buttons come from the argument.
    NavigationBarConfig.copy(this, null, null, actions, false, 67)

/** This configuration with [buttons] as its buttons and the title hidden or shown by [hideTitle]; every other field is kept. */
fun NavigationBarConfig.copy(buttons: List<*>, hideTitle: Boolean): NavigationBarConfig =
    NavigationBarConfig(defaultTitle, configuredTitle, logo, hideTitle, buttons, style, hideBar, imageStyle, expandedImage, hideBackButton)
