package app.cache3;

import android.content.Context;

import java.io.File;

import app.channel.EncryptedFileStore;

/**
 * Adds nothing to EncryptedFileStore; the context and root directory pass straight through.
 */
public final class DiskCache extends EncryptedFileStore {

    public DiskCache(Context c, File rootDirectory) {
        super(c, rootDirectory);
    }

    /** The stored text, or null when there is none (see readText). */
    public final String get() {
        return readText();
    }

    /** Stores the text in place of the old one (see writeText). */
    public final void set(String text) {
        writeText(text);
    }

}
