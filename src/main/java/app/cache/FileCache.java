package app.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import app.common.IoUtils;
import app.shared.HttpResponse;

/**
 * Reads cache data stored in a {@link RecordFile} and returns it as a UTF-8 string.
 */
public final class FileCache implements CacheReader {
    /**
     * Names the decoding charset once so every read() decodes cache bytes the same way.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    // Fields.

    public RecordFile reader;
    public final File file;

    // Initialization.

    public FileCache(File file) {
        this.file = file;
    }

    // CacheReader.

    @Override
    public final void close() {
        // Nulling the reader lets the next read() open the file again.
        IoUtils.close(reader);
        reader = null;
    }

    @Override
    public final String read() {
        // Access the file. Return `null` if it can't be read.
        HttpResponse content = null;
        if (file.exists()) {
            // The reader opens on first use and is kept across reads until close(). If opening
            // fails it stays null and read() returns null.
            if (reader == null) {
                try {
                    reader = new RecordFile(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }
            if (reader != null) {
                // A one-element array lets the count be updated from inside the writer. Only the
                // first sizes[0] bytes of the buffer are used.
                final int[] sizes = { 0 };
                final byte[] fileBuffer = new byte[calculateBufferCapacity(reader)];
                final ByteWriter writer = new ByteWriter(fileBuffer, sizes);
                try { reader.writeTo(writer); } catch (final IOException ignored) {
                    // Keep whatever was written before the failure.
                }
                content = new HttpResponse(fileBuffer, sizes[0]);
            }
        }

        // Return the file content.
        byte[] data = content != null ? copyBytes(content) : null;
        // Null when the file is missing or could not be opened.
        return data != null ? new String(data, CHARSET) : null;
    }

    // Helpers.

    private static int calculateBufferCapacity(final RecordFile reader) {
        // An empty record file still gets a 16-byte buffer.
        if (reader.count == 0) {
            return 16;
        }

        int headerOffset = reader.header.offset;
        int tailOffset = reader.tail.offset;
        int payloadSize = reader.header.length;

        int size = 4; // The per-record prefix.
        // Example: header offset 100, tail offset 40, length 20 gives 4 + 60 + 20 + 16 = 100.
        // Wrapped: header 10, length 20, capacity 200, tail 150 gives 4 + 10 + 20 + 50 = 84.
        if (headerOffset >= tailOffset) {
            size += headerOffset - tailOffset + payloadSize + 16;
        } else {
            // The records wrap around the end of the file.
            size += headerOffset + payloadSize + reader.capacity - tailOffset;
        }

        return size;
    }

    /**
     * Copies exactly `length` bytes, so unused buffer space never reaches the decoded string.
     */
    private static byte[] copyBytes(HttpResponse buffer) {
        byte[] data = new byte[buffer.length];
        System.arraycopy((byte[]) buffer.body, 0, data, 0, buffer.length);
        return data;
    }
}
