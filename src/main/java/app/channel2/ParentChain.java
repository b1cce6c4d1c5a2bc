/*
 * Iterates a service context's ancestor chain. Each call to iterator makes a fresh ParentIterator
 * that starts at the start context when includeSelf is set and at its parent otherwise. A
 * parentless start with includeSelf false therefore begins at null.
 */
package app.channel2;

import app.iteration.ParentIterator;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ParentChain implements Iterable<ServiceContext>, KMappedMarker {
    public final boolean includeSelf;
    public final ServiceContext start;

    public ParentChain(boolean includeSelf2, ServiceContext start2) {
        this.includeSelf = includeSelf2;
        this.start = start2;
    }

    @Override
    public final Iterator<ServiceContext> iterator() {
        ParentIterator parentIterator = new ParentIterator();
        if (!this.includeSelf) {
            parentIterator.current = this.start.parent;
        } else {
            parentIterator.current = this.start;
        }
        return parentIterator;
    }
}
