package app.remoteconfig;

import app.network.ViewModelHolder;

import nb.Intrinsics;

/**
 * Counts the bytes read and reports them to the listener as a whole percentage.
 */
public final class ProgressSource extends Ad.n_2 {
    public final ViewModelHolder owner;
    public long totalBytesRead;

    public ProgressSource(Ad.k source, ViewModelHolder viewModelHolder) {
        super(source);
        this.owner = viewModelHolder;
    }

    @Override
    public final long H(Ad.i_2 sink, long byteCount) {
        long counted;
        Intrinsics.g(sink, "sink");
        long read = super.H(sink, byteCount);
        // End of stream (-1) adds nothing to the total and reports 100.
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
        ((EditPostViewModel) responseBody.listener).onProgress(
                (int) ((float) this.totalBytesRead / responseBody.body.e() * 100));
        return read;
    }
}
