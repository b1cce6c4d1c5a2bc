package app.core;

import anim.Helpers;
import bringintoview.BoundsProvider;
import checks.Intrinsics;
import continuations.Continuation;
import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import coroutines.CoroutineName;
import functions.Function0;

/**
 * Holds a bounds supplier and the continuation that the StreamHolder queue resumes or cancels.
 */
public final class PendingRequest {

    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public PendingRequest(BoundsProvider boundsProvider, CancellableContinuationImpl continuation) {
        this.bounds = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation continuation = this.continuation;
        Helpers.ignore(continuation.getContext().get(CoroutineName.KEY));
        Function0 bounds = this.bounds;
        int hashCode = hashCode();
        com.bumptech.glide.d_2.M(16);
        String number = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullValue(number, "toString(this, checkRadix(radix))");
        // bounds is invoked on every call, so the printed bounds are current, not those at
        // creation. The hash is printed in hex, so 255 shows as "ff".
        return "Request@" + number + "(currentBounds()=" + bounds.invoke() + ", continuation=" + continuation + ")";
    }
}
