package app.debug;

import kotlin.Unit;

import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;

import app.core2.ScreenDependencies;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.coroutines.SuspendBlock;

/**
 * Suspend body that clears the memory cache of the app's Glide instance (the main-thread step of the
 * image cache reset). It keeps the view model only to reach the application context.
 */
public final class ClearImageCacheJob extends SuspendBlock implements Function2 {
    public final DebugViewModel viewModel;

    public ClearImageCacheJob(DebugViewModel debugViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = debugViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke creates a fresh instance through create, so each launch runs with its own
        // continuation.
        return ((ClearImageCacheJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearImageCacheJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume. The body never suspends, so it finishes in a
        // single step.
        ResultKt.throwOnFailure(obj);
        Glide.get(((ScreenDependencies) this.viewModel.context.source.dependencies).context).clearMemory();
        return Unit.INSTANCE;
    }
}
