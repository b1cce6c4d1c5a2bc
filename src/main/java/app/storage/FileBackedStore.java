package app.storage;

import java.io.File;

/**
 * A cache file in the app's cache directory (taxonomy.json, schedule.json): the repository that reads it and the
 * refresher that rewrites it each hold one on the same file name.
 */
public final class FileBackedStore {
    public final File file;

    public FileBackedStore(File file) {
        this.file = file;
    }
}
