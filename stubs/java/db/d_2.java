package db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.Continuation under its obfuscated name {@code db.d_2}: a real Continuation.
 * {@link #of} gives a continuation that the coroutine machinery made as a d_2, handing on to it, so the decompiled
 * code that takes its continuations as d_2 can take those too.
 */
public interface d_2<T> extends Continuation<T> {
    /** The continuation itself when it is a d_2, else a d_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new Adapter<>(continuation);
    }

    /** A d_2 over a continuation of the coroutine machinery. */
    final class Adapter<T> implements d_2<T> {
        private final Continuation<T> continuation;

        Adapter(Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }

        @Override
        public String toString() {
            return continuation.toString();
        }
    }
}
