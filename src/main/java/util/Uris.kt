package util

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException

/** The string as a Uri, or null when it is no URI with a scheme (java.net.URI rejects it or it names none). */
fun String.toUriOrNull(): Uri? =
    try {
        if (URI(this).scheme != null) Uri.parse(this) else null
    } catch (e: URISyntaxException) {
        null
    }
