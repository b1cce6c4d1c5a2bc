/*
 * Wraps a UriListener so that the owner's URI channel is cleared to null before the selected URI
 * is passed on.
 */
package app.core2;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.dispatch2.FlowCollector;
import app.docs.UriListener;

public final class UriCallbackAdapter implements UriListener {
    public final FlowCollector owner;
    public final UriListener cb;

    public UriCallbackAdapter(FlowCollector flowCollector, UriListener callback) {
        this.owner = flowCollector;
        this.cb = callback;
    }

    @Override
    public final void onUriSelected(Uri uri) {
        ((MutableLiveData) this.owner.uriChannel).setValue(null);
        this.cb.onUriSelected(uri);
    }
}
