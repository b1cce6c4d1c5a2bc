/*
 * Coroutine body that empties Glide's disk cache for the application context it reaches through
 * the view model's dependencies. invoke builds a fresh copy through create, bound to the same view
 * model, and runs invokeSuspend straight through with no suspension point. The body refuses to run
 * on the main thread, so whoever launches it must choose a background dispatcher.
 */
package app.debug;

import android.os.Looper;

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
 * Suspend body that clears Glide's disk cache. It is meant to run on a background dispatcher.
 */
public final class ClearImageDiskCacheJob extends SuspendBlock implements Function2 {
    public final DebugViewModel viewModel;

    public ClearImageDiskCacheJob(DebugViewModel debugViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = debugViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearImageDiskCacheJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearImageDiskCacheJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Glide cacheResourceCache = Glide.get(((ScreenDependencies) this.viewModel.context.source.dependencies).context);
        // getClass() works only as a null check: it throws NullPointerException if Glide.get
        // returned null.
        cacheResourceCache.getClass();
        // Throws on the main looper. On a plain pool thread myLooper() returns null, which differs
        // from the main looper, so the check passes and the clear goes ahead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        cacheResourceCache.clearDiskCache();
        return Unit.INSTANCE;
    }
}
