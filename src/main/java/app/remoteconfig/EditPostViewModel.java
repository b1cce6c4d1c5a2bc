package app.remoteconfig;

/**
 * The listener of a response's download progress, under the name the progress interceptor and its source give it:
 * told the whole percentage of the body read so far, 100 at the end. The file download's progress notification
 * (handed to LookupFactory.create) implements it.
 */
public interface EditPostViewModel {
    void onProgress(int percent);
}
