package app.iteration;

import app.channel2.ServiceContext;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a context's parent chain (ParentChain's iterator): each next gives current and moves on to its parent, until
 * a context without a parent was given.
 */
public final class ParentIterator implements Iterator<ServiceContext>, KMappedMarker {
    public ServiceContext current;

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final ServiceContext next() {
        ServiceContext context = this.current;
        if (context == null) {
            throw new NoSuchElementException();
        }
        this.current = context.parent;
        return context;
    }
}
