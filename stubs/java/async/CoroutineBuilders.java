package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.BuildersKt (launch$default, runBlocking) under its renamed name
 * {@code async.CoroutineBuilders}: each member hands on to BuildersKt.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * launch$default(scope, context, start, block, mask): mask bit 1 leaves the context at its default (empty),
     * bit 2 the start at its default (CoroutineStart.DEFAULT); otherwise start is the CoroutineStart ordinal.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                             Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, mode, block);
    }

    /** BuildersKt.runBlocking(context, block): runs block to its end on this thread and returns its result. */
    public static <T> T runBlocking(CoroutineContext context,
                                    Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
