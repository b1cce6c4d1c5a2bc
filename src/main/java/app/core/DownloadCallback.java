package app.core;

import android.content.Context;
import android.net.Uri;

import app.docs.MediaHelper;

/**
 * Downloads a file a plugin's web view offers once the storage permission has been answered (before Android 10):
 * granted, the download goes ahead as MediaHelper.downloadFile queues it; refused, nothing is downloaded. kind is the
 * id R8 gave the callbacks merged into this class; the download's (4) is the one the app builds.
 */
public final class DownloadCallback implements mb.k<Object, Object> {
    public final Uri uri;
    public final String fileName;
    public final String mimeType;
    public final Context context;
    public final int kind;

    public DownloadCallback(Uri uri, String fileName, String mimeType, Context context, int kind) {
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object n(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            MediaHelper.downloadFile(uri, fileName, mimeType, context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
