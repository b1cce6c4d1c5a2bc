/*
 * Iterates over a Context and then each base context beneath it, unwrapping ContextWrapper
 * instances one level per call. The context field must be set before the first call. For a wrapper
 * W over a plain context C, it yields W, then C, then stops.
 */
package app.docs;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

public final class ContextChainIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Context context;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.context != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Context context = this.context;
        ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
        // A context that is not a wrapper, or a wrapper whose base is null, ends the walk after
        // this element.
        this.context = contextWrapper != null ? contextWrapper.getBaseContext() : null;
        return context;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
