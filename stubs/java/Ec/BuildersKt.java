package Ec;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.BuildersKt under the partly renamed name {@code Ec.BuildersKt} whose members kept
 * their obfuscated names: each member hands on to the kotlinx.coroutines builder it stands for.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default(scope, context, start, block, mask), as {@link F_2#w}. */
    public static Job w(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaultsMask) {
        return F_2.w(scope, context, start, block, defaultsMask);
    }

    /** launch$default under the name launch, as the renamed callers call it, as {@link #w}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block,
            int defaultsMask) {
        return F_2.w(scope, context, start, block, defaultsMask);
    }

    /** runBlocking(context, block) under its real name, as {@link F_2#A}. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return F_2.A(context, block);
    }

    /** launch$default under its real name, as {@link #w}. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block,
            int defaultsMask) {
        return F_2.w(scope, context, start, block, defaultsMask);
    }
}
