package app.style

import app.channel.Config

/** The theme [name] of the config's "themes" (a theme the config lacks has no entries of its own). */
fun themeFor(name: String, config: Config): Theme {
    val themes = config.sectionLazy.value as Map<*, *>?
    return Theme(name, themes?.get(name) as Map<*, *>?)
}
