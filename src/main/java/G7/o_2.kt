package G7

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import app.docs.MediaHelper

/**
 * The confirm button of the "open the downloaded file?" dialog: opens [uri] in a viewer app
 * ([MediaHelper.openFileWithViewer]) from [context]. [kind] is the variant number the app builds it with (3, the
 * downloads dialog); it is the only variant the app makes.
 */
class o_2(
    private val uri: Uri,
    @JvmField val kind: Int,
    private val context: Context
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        MediaHelper.openFileWithViewer(context, uri)
    }
}
