package app.json;

import com.squareup.moshi.JsonAdapter;

/**
 * Holds one adapter factory (an entry of Moshi's factory chain, the AdapterNode of the merged JsonAdapterBuilder),
 * fixed once the holder is constructed.
 */
public final class AdapterHolder {
    public final JsonAdapter.Factory adapter;

    public AdapterHolder(JsonAdapter.Factory adapter) {
        this.adapter = adapter;
    }
}
