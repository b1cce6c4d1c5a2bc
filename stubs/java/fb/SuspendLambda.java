package fb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the decompiled name {@code fb.SuspendLambda}: a
 * real ContinuationImpl and SuspendFunction, as SuspendLambda is, whose create hands on to {@code o(completion,
 * value)} and whose invokeSuspend hands on to {@code r}, the names the decompiled subclasses give them. Like
 * {@link i_2} it leaves out SuspendLambda's FunctionBase&lt;Object&gt;, which would clash with the raw
 * kotlin.jvm.functions.Function2 the subclasses implement; {@code arity} is kept for getArity.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    /** The number of parameters of the lambda, its continuation included. */
    private final int arity;

    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** FunctionBase.getArity. */
    public int getArity() {
        return arity;
    }

    /** create(value, completion), parameters in R8's order. */
    public abstract Continuation o(Continuation completion, Object value);

    /** invokeSuspend(result). */
    public abstract Object r(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
