/*
 * Keeps encoded events as UTF-8 files in named directories under a root, naming each file with a
 * ten-digit, zero-padded per-instance counter. After each write, the directory is pruned to the
 * configured maximum. listCacheFiles collects files from the session, pending and archive
 * directories in one ordered list.
 */
package app.cache2;

import app.generated.FileComparator;

import app.text.UrlUtils;

import app.viewmodels.BirthdaysViewModel;
import app.viewmodels.SearchViewModel;

import app.model.AppHolder;
import app.model.Event;

import app.serialization.EventSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventCache {
    /**
     * Shared by readFile and writeFile, so text written and read back uses the same encoding.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_ENTRIES = 15;
    public static final EventSerializer serializer = new EventSerializer();
    public static final FileComparator fileOrder = new FileComparator(6);
    public static final BirthdaysViewModel fileFilter = new BirthdaysViewModel(2);
    public final AppHolder config;
    public final CacheDirs dirs;
    public final SearchViewModel tracker;
    /**
     * Starts at 0 for each instance, so file numbers restart with a new cache; getAndIncrement
     * gives distinct numbers across threads within one instance.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);

    public EventCache(CacheDirs cacheDirs, AppHolder appHolder, SearchViewModel searchViewModel) {
        this.dirs = cacheDirs;
        this.config = appHolder;
        this.tracker = searchViewModel;
    }

    /**
     * Each file's delete result is ignored, so a file that cannot be removed stays in place.
     */
    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read returns 0 or -1, then decodes all bytes at once, so a
     * multi-byte character split across chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8);
                }
            }
        }
    }

    /**
     * FileOutputStream truncates an existing file, and try-with-resources closes the writer even
     * when write throws.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(content);
        }
    }

    /**
     * Session and pending files are merged and sorted together; archive files are sorted
     * separately and appended, so they always come after the other two.
     */
    public final ArrayList listCacheFiles() {
        ArrayList arrayList = new ArrayList();
        CacheDirs cacheDirs = this.dirs;
        arrayList.addAll(CacheDirs.toListOrEmpty(((File) cacheDirs.sessionDir).listFiles()));
        arrayList.addAll(CacheDirs.toListOrEmpty(((File) cacheDirs.pendingDir).listFiles()));
        FileComparator fileComparator = fileOrder;
        Collections.sort(arrayList, fileComparator);
        List listOrEmpty = CacheDirs.toListOrEmpty(((File) cacheDirs.archiveDir).listFiles());
        Collections.sort(listOrEmpty, fileComparator);
        arrayList.addAll(listOrEmpty);
        return arrayList;
    }

    public final NavigableSet sortedDirNames() {
        List listOrEmpty = CacheDirs.toListOrEmpty(((File) this.dirs.rootDir).list());
        // The TreeSet drops duplicate names and sorts them, and the descending view reverses that
        // order; for example, a, c, b yields c, b, a.
        return new TreeSet(listOrEmpty).descendingSet();
    }

    public final void storeEvent(Event event, String dirName, boolean withSuffix) {
        CacheDirs cacheDirs = this.dirs;
        int maxFiles = this.config.getSettings().cacheConfig.maxFiles;
        String encoded = EventSerializer.INSTANCE.encode(event);
        Object[] args = {Integer.valueOf(this.sequence.getAndIncrement())};
        // Sequence 42 formats as 0000000042; Locale.US keeps the digits ASCII.
        String format = String.format(Locale.US, "%010d", args);
        String join = UrlUtils.join("event", format, withSuffix ? "_" : "");
        try {
            // A failed write is ignored, and pruning below still runs.
            writeFile(cacheDirs.fileFor(dirName, join), encoded);
        } catch (IOException ignored) {
        }
        BirthdaysViewModel birthdaysViewModel = new BirthdaysViewModel(3);
        File dir = new File((File) cacheDirs.rootDir, dirName);
        dir.mkdirs();
        List listOrEmpty = CacheDirs.toListOrEmpty(dir.listFiles(birthdaysViewModel));
        Collections.sort(listOrEmpty, new FileComparator(7));
        Iterator it = listOrEmpty.iterator();
        // With maxFiles 15 and 17 matching files, the first two in sorted order are deleted, then
        // the loop returns.
        int size = listOrEmpty.size();
        // Delete files in sorted order until no more than maxFiles remain.
        while (it.hasNext()) {
            if (size <= maxFiles) {
                return;
            }
            CacheDirs.deleteFile((File) it.next());
            size--;
        }
    }
}
