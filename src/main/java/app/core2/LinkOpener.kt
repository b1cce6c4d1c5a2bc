package app.core2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link that came to the app from outside (a push, an https intent) in the browser, as a new task. */
class LinkOpener(private val context: Context) {

    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
