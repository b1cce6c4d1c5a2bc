package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScope (what lifecycleScope gives) under its obfuscated name
 * {@code app.request.H_2}: one scope per lifecycle, a supervisor job on Dispatchers.Main.immediate that is
 * cancelled when the lifecycle is destroyed, as LifecycleCoroutineScopeImpl does.
 */
public final class H_2 implements Ec.D_2, LifecycleEventObserver {
    private static final Map<Lifecycle, H_2> SCOPES = new WeakHashMap<>();

    private final Lifecycle lifecycle;
    private final CoroutineContext context;

    private H_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.context = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate());
    }

    /** LifecycleOwner.lifecycleScope: the scope of the owner's lifecycle, made on first use. */
    public static synchronized H_2 of(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        H_2 scope = SCOPES.get(lifecycle);
        if (scope == null) {
            scope = new H_2(lifecycle);
            SCOPES.put(lifecycle, scope);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                kotlinx.coroutines.JobKt.cancel(scope.context, null);
            } else {
                lifecycle.addObserver(scope);
            }
        }
        return scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            kotlinx.coroutines.JobKt.cancel(context, null);
        }
    }
}
