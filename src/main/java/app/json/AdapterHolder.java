package app.json;

/**
 * Holds one AdapterNode, fixed once the holder is constructed.
 */
public final class AdapterHolder {
    public final AdapterNode adapter;

    public AdapterHolder(AdapterNode adapter) {
        this.adapter = adapter;
    }
}
