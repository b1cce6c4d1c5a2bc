package app.alert

import android.net.Uri
import util.toUriOrNull

/**
 * A link that an in-app alert's button opens: its [url], and [id], the id of the plugin web view that should load
 * it (as the `webview_id` of the app's own links); without an id the link opens outside the app
 * (DialogHelper.openLink).
 */
class LinkRequest(val url: Uri, val id: String?)

/** The button's value as a link, or null when it is no URI with a scheme. */
fun String.asUrl(): Uri? = toUriOrNull()
