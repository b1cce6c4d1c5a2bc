package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.birthdays.MultiLambda;

/**
 * Saves a file to the public Downloads folder once the storage permission has been answered (the path
 * MediaHelper.saveFile takes before Android 10): granted, the bytes are written to Downloads/fileName and onComplete
 * gets the file's uri; refused, or when the write fails, onComplete gets null. kind is the id R8 gave the callbacks
 * merged into this class; the save's (5) is the one the app builds.
 */
public final class SaveFileRetry implements mb.k<Object, Object> {
    public final String fileName;
    public final byte[] bytes;
    public final Context context;
    public final MultiLambda onComplete;
    public final int kind;

    public SaveFileRetry(String fileName, byte[] bytes, Context context, MultiLambda onComplete, int kind) {
        this.fileName = fileName;
        this.bytes = bytes;
        this.context = context;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public Object n(Object granted) {
        Uri saved = null;
        if (Boolean.TRUE.equals(granted)) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(folder, fileName);
            try {
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                saved = Uri.fromFile(file);
            } catch (IOException e) {
                saved = null;
            }
        }
        onComplete.invoke(saved);
        return kotlin.Unit.INSTANCE;
    }
}
