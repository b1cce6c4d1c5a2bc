package app.mentions

import app.style.themeFor

/**
 * Lazy value supplier for [ProfileSearchViewModel]; [kind] picks the value: 0 the config's "main" theme (the
 * mention color), 1 the list style of the mention results.
 */
class ProfileSearchLazyValue(private val owner: ProfileSearchViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> themeFor("main", owner.context.getTimeWindow())
        else -> ProfileLayoutConfig(0, owner.context)
    }
}
