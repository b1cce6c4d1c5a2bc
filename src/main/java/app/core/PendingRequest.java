/*
 * Pairs a bounds provider with a cancellable continuation and renders both as text; toString
 * invokes the provider each time, so the printed bounds are the ones current at that call.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {

    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public PendingRequest(Function0 boundsProvider, CancellableContinuationImpl continuation) {
        this.bounds = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation continuation = this.continuation;
        // The coroutine name is looked up in the context but its value is not used in the output.
        continuation.getContext().get(CoroutineName.Key);
        Function0 bounds = this.bounds;
        int hashCode = hashCode();
        com.bumptech.glide.d_2.M(16);
        // Base-16 form of hashCode(), which this class does not override; a hash of 255 becomes
        // "ff", giving "Request@ff(currentBounds()=..., continuation=...)".
        String number = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(number, "toString(this, checkRadix(radix))");
        return "Request@" + number + "(currentBounds()=" + bounds.invoke() + ", continuation=" + continuation + ")";
    }
}
