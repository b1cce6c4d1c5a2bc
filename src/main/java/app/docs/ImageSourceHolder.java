package app.docs;

/**
 * Holds the activity hub (FlowCollector) as its source, set once at construction.
 */
public final class ImageSourceHolder {
    public final app.dispatch2.FlowCollector source;

    public ImageSourceHolder(app.dispatch2.FlowCollector source) {
        this.source = source;
    }
}
