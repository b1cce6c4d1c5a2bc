package com.bumptech.glide.load.data;

/**
 * Stand-in for com.bumptech.glide.load.data.DataFetcher.DataCallback under its obfuscated name
 * {@code com.bumptech.glide.load.data.d_2}: it wraps the real callback Glide hands a fetcher, and f (onDataReady) and
 * b (onLoadFailed) hand on to it.
 */
public final class d_2<T> {
    private final DataFetcher.DataCallback<? super T> callback;

    public d_2(DataFetcher.DataCallback<? super T> callback) {
        this.callback = callback;
    }

    /** onDataReady(data). */
    public void f(T data) {
        callback.onDataReady(data);
    }

    /** onLoadFailed(e). */
    public void b(Exception e) {
        callback.onLoadFailed(e);
    }
}
