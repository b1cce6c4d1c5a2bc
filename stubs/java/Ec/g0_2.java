package Ec;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.Job under its obfuscated name {@code Ec.g0_2}: it holds a real Job, {@code e} is
 * cancel(cause), and as a coroutine context it hands every member on to that Job, so a context plus it holds the
 * real Job.
 */
public final class g0_2 implements CoroutineContext {
    /** The real Job. */
    public final Job job;

    public g0_2(Job job) {
        this.job = job;
    }

    /** cancel(cause). */
    public void e(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return job.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return job.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return job.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return job.minusKey(key);
    }
}
