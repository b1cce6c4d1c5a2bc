package Ec;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the merged kotlinx.coroutines builder helpers under their obfuscated name {@code Ec.F_2}: each
 * member hands on to the kotlinx.coroutines function it stands for.
 */
public final class F_2 {
    private F_2() {
    }

    /** CoroutineScope(context): a scope over the context, given a Job when it has none. */
    public static D_2 a(CoroutineContext context) {
        return new Jc.e_2(context.get(Job.Key) != null ? context : context.plus(kotlinx.coroutines.JobKt.Job((Job) null)));
    }

    /** Job() (JobKt.Job$default(null, 1)): a new Job with no parent. */
    public static g0_2 b() {
        return new g0_2(kotlinx.coroutines.JobKt.Job((Job) null));
    }

    /**
     * BuildersKt.launch$default(scope, context, start, block, mask): the mask marks the arguments left at their
     * defaults (1 = context, 2 = start).
     */
    public static Job w(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaultsMask) {
        CoroutineContext actualContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart actualStart = (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, actualContext, actualStart, block);
    }

    /** withContext(context, block): runs block in the context and suspends the caller until it gives its result. */
    public static Object H(kotlin.coroutines.Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** runBlocking(context, block): runs block in a new coroutine and blocks this thread until it gives its result. */
    public static Object A(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin declares no checked exceptions: the interruption goes on to the caller as runBlocking throws it.
            throw F_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
