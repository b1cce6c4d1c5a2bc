/*
 * Coroutine body that deletes every cookie in the app-wide WebView CookieManager, then flushes the
 * store so the empty state reaches persistent storage. DebugViewModel launches it on the IO
 * dispatcher after clearing a WebView's cache. invoke builds a fresh instance through create and
 * runs invokeSuspend at once; the body never suspends.
 */
package app.debug;

import android.webkit.CookieManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCookiesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCookiesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCookiesJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No callback is passed, so the outcome of the removal is not reported; the flush comes
        // after it so the cleared state is written out.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        return Unit.INSTANCE;
    }

    public ClearCookiesJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
