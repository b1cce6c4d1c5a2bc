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

}
