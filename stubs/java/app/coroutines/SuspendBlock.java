package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name {@code app.coroutines.SuspendBlock}:
 * a real ContinuationImpl and SuspendFunction, as SuspendLambda is, whose create(value, completion) hands on to
 * create(completion, value), the parameter order (R8's) that its decompiled subclasses declare. Like fb.SuspendLambda
 * it leaves out SuspendLambda's FunctionBase&lt;Object&gt;, which would clash with the raw
 * kotlin.jvm.functions.Function2 the subclasses implement; {@code arity} is kept for getArity.
 */
public abstract class SuspendBlock extends ContinuationImpl implements SuspendFunction {
    /** The number of parameters of the lambda, its continuation included. */
    private final int arity;

    protected SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** FunctionBase.getArity. */
    public int getArity() {
        return arity;
    }

    /** create(value, completion), parameters in R8's order. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
