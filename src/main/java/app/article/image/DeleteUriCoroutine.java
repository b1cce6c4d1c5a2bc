/*
 * A coroutine body that removes a content item by uri. invoke runs it to completion without
 * suspending, and r performs the delete.
 */
package app.article.image;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Deletes the given uri through the content resolver; failures are ignored.
 */
public final class DeleteUriCoroutine extends SuspendLambda implements Function2 {

    public final Context context;
    public final Uri uri;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // o builds a fresh instance bound to completion, so each invoke runs on its own copy and
        // leaves this instance's state untouched.
        DeleteUriCoroutine coroutine = (DeleteUriCoroutine) this.o((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    public DeleteUriCoroutine(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        // The value argument, the coroutine scope, is not stored; only context, uri and the new
        // completion are kept.
        return new DeleteUriCoroutine(this.context, this.uri, completion);
    }

    @Override
    public final Object r(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the delete, so the catch below does not
        // swallow it.
        ResultKt.throwOnFailure(result);

        try {
            // Null selection and arguments make the delete act on the uri alone.
            this.context.getContentResolver().delete(this.uri, (String)null, (String[])null);
        } catch (Throwable ignored) {
        }

        return Unit.INSTANCE;
    }
}
