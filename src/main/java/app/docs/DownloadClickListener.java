/*
 * Holds a download request built elsewhere and starts it when a dialog button is pressed.
 */
package app.docs;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import app.download.DownloadStarter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that passes the stored uri, file name and description to
 * DownloadStarter.enqueue, whichever button was pressed.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final Uri uri;
    public final String fileName;
    public final String description;
    public final Context context;

    public DownloadClickListener(Uri uri, String str, String str2, Context context) {
        this.uri = uri;
        this.fileName = str;
        this.description = str2;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only uri, fileName and context are checked, so description may be null; a null among the
        // three throws NullPointerException before enqueue runs.
        Intrinsics.checkNotNullParameter(this.uri, "$uri");
        Intrinsics.checkNotNullParameter(this.fileName, "$fileName");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        DownloadStarter.enqueue(this.uri, this.fileName, this.description, this.context);
    }
}
