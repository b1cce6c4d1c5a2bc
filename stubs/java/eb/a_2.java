package eb;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name {@code eb.a_2}:
 * {@code COROUTINE_SUSPENDED} is the real marker, so a result compared with it is told apart as the coroutine
 * machinery tells it. A local declared as eb.a_2 can't hold it: such a line takes the real type.
 */
public final class a_2 {
    /** CoroutineSingletons.COROUTINE_SUSPENDED. */
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
