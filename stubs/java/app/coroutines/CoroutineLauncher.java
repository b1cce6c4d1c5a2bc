package app.coroutines;

import async.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.BuildersKt (launch$default) under its renamed name
 * {@code app.coroutines.CoroutineLauncher}: launch hands on to BuildersKt.launch through {@link CoroutineBuilders}.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch$default(scope, context, start, block, mask): mask bit 1 leaves the context at its default (empty),
     * bit 2 the start at its default (CoroutineStart.DEFAULT); otherwise start is the CoroutineStart ordinal.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                             Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }
}
