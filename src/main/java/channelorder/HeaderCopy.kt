package channelorder

import app.navigation.ContactItem
import app.navigation.NavigationBarConfig

/** The header with [buttons] in place of its own; its titles, bar and everything else kept. */
fun NavigationBarConfig.copy(buttons: List<ContactItem>): NavigationBarConfig =
    NavigationBarConfig.copy(this, null, null, buttons, false, 1 or 2 or 64)
