/*
 * Okio source wrapper that counts the bytes read and reports percent complete to the holder's
 * EditPostViewModel listener.
 */
package app.remoteconfig;

import app.network.ViewModelHolder;

import nb.Intrinsics;

public final class ProgressSource extends okio.ForwardingSource {
    public final ViewModelHolder owner;
    public long totalBytesRead;

    public ProgressSource(okio.Source source, ViewModelHolder viewModelHolder) {
        super(source);
        this.owner = viewModelHolder;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        long counted;
        Intrinsics.g(sink, "sink");
        long read = super.read(sink, byteCount);
        // At end of stream (-1) nothing is added to the total, and 100 is reported.
        if (read == -1L) {
            counted = 0L;
        } else {
            counted = read;
        }
        this.totalBytesRead += counted;
        ViewModelHolder responseBody = this.owner;
        if (read == -1L) {
            ((EditPostViewModel) responseBody.listener).onProgress(100);
            return read;
        }
        long length = responseBody.body.contentLength();
        // With an unknown length (-1) no progress is sent. Example: 2048 of 8192 bytes read gives
        // (int)(0.25 * 100) = 25.
        if (length != -1L) {
            ((EditPostViewModel) responseBody.listener).onProgress(
                    (int) ((float) this.totalBytesRead / length * 100));
        }
        return read;
    }
}
