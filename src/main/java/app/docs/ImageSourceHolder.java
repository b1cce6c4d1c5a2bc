package app.docs;

/**
 * Holds one a3.i_2 source, set once at construction.
 */
public final class ImageSourceHolder {
    public final a3.i_2 source;

    public ImageSourceHolder(a3.i_2 source) {
        this.source = source;
    }
}
