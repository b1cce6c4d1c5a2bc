package Ec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name {@code Ec.D_2}: a real CoroutineScope
 * whose {@code r} is getCoroutineContext.
 */
public interface D_2 extends CoroutineScope {
    /** getCoroutineContext, as a context whose {@code n} is plus. */
    default Context r() {
        return new Context(getCoroutineContext());
    }

    /** getCoroutineContext, under the name some renamed callers give it. */
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }

    /** getCoroutineContext, under the name some renamed callers give it. */
    default CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }

    /**
     * kotlin.coroutines.CoroutineContext as the decompiled code calls it: {@code n} is plus, and every member hands
     * on to the real context it wraps.
     */
    final class Context implements CoroutineContext {
        private final CoroutineContext context;

        public Context(CoroutineContext context) {
            this.context = context;
        }

        /** plus. */
        public Context n(CoroutineContext other) {
            return new Context(context.plus(other));
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
