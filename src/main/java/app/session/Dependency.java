/*
 * Value holder pairing a mutex with an optional Subscriber, compared, hashed and printed by both
 * fields. The subscriber starts null and can be reassigned, which changes the instance's equality
 * and hash.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import subscribers.Subscriber;

public final class Dependency {

    public final Mc.a_2 mutex;

    public Subscriber subscriber;

    public Dependency(Mc.d_2 mutexRef) {
        this.mutex = mutexRef;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the mutex hash plus the subscriber hash, or plus 0 while subscriber
        // is null. For example, a mutex hash of 2 with no subscriber gives 62.
        int iHashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return iHashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
