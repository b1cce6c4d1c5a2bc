package app.navigation

import android.view.View
import androidx.lifecycle.LiveData
import app.request.Z_2

private typealias NavBarConfig = WizardNavBarConfig

/**
 * A [WizardNavBarConfig] as the Kotlin screens build it, by argument name, with the defaults of the class's defaults
 * constructor: the up icon shown, forward navigation shown and not final, the ConversationApi callbacks, no titles,
 * and the title hidden.
 */
fun WizardNavBarConfig(
    hideUpNavigationIcon: Boolean = false,
    showForwardNavigation: LiveData<*> = Z_2(true),
    forwardNavigationIsFinal: LiveData<*> = Z_2(false),
    forwardNavigationCallback: (View) -> Unit = ConversationApi.FORWARD_DEFAULT,
    backwardNavigationCallback: (View) -> Unit = ConversationApi.BACKWARD_DEFAULT,
    defaultTitle: String? = null,
    hideTitle: Boolean = true,
    configuredTitle: String? = null,
    style: NavBarStyle,
): WizardNavBarConfig = NavBarConfig(
    hideUpNavigationIcon,
    showForwardNavigation,
    forwardNavigationIsFinal,
    forwardNavigationCallback,
    backwardNavigationCallback,
    defaultTitle,
    hideTitle,
    configuredTitle,
    style
)
