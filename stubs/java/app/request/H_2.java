package app.request;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScope (what lifecycleScope gives) under its obfuscated name
 * {@code app.request.H_2}: a coroutine scope over the context of the owner's real lifecycleScope, so what it launches
 * runs on the main thread and is cancelled when the lifecycle is destroyed.
 */
public final class H_2 implements Ec.D_2 {
    private final LifecycleCoroutineScope scope;

    private H_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    /** LifecycleOwner.lifecycleScope. */
    public static H_2 of(LifecycleOwner owner) {
        return new H_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
