package app.toolbar

import android.view.View
import app.channel2.ServiceContext
import app.navigation.ContactItem
import app.style.ActionType

/**
 * A tool bar button of [icon], labelled [title], that runs [onClick] with the tapped view. [style] is
 * the button's context, whose fallback source gives its badge (null for none); a button that is not
 * [isEnabled] is shown disabled.
 */
fun ToolbarAction(
    icon: ActionType,
    title: String,
    style: ServiceContext?,
    isEnabled: Boolean,
    onClick: (View) -> Unit,
): ContactItem =
    // Mask 26: no configured image, no click handler of its own, checked.
    ContactItem(icon, null, title, null, true, style, isEnabled, onClick, 26)
