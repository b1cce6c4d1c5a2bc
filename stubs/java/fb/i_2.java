package fb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name {@code fb.i_2}: a real
 * ContinuationImpl and SuspendFunction, as SuspendLambda is, whose invokeSuspend hands on to {@code r} and whose
 * create hands on to {@code o(completion, value)}, the names the decompiled subclasses give them. It leaves out
 * SuspendLambda's FunctionBase&lt;Object&gt;, which would clash with the raw mb.k, mb.n_2 and mb.o_2 that the
 * subclasses implement; {@code arity} is kept for getArity. The coroutine machinery hands in continuations of its
 * own: create and invoke pass them on as d_2 ({@link db.d_2#of}) to the subclass's {@code o} and invoke ({@code n},
 * {@code l}, {@code k} of mb.k, mb.n_2, mb.o_2).
 */
public abstract class i_2 extends ContinuationImpl implements SuspendFunction, db.d_2<Object> {
    /** The number of parameters of the lambda, its continuation included. */
    private final int arity;

    public i_2(int arity, db.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    /** FunctionBase.getArity. */
    public int getArity() {
        return arity;
    }

    /** invokeSuspend. */
    public abstract Object r(Object result);

    /** create(value, completion); like the real one, it throws unless the subclass overrides it. */
    public db.d_2 o(db.d_2 completion, Object value) {
        return db.d_2.of(super.create(value, completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(db.d_2.of(completion), value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return o(db.d_2.of(completion), null);
    }

    /** Function1.invoke(completion), as mb.k's {@code n}. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object completion) {
        return ((mb.k<Object, Object>) this).n(db.d_2.of((Continuation) completion));
    }

    /** Function2.invoke(receiver, completion), as mb.n_2's {@code l}. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object completion) {
        return ((mb.n_2<Object, Object, Object>) this).l(receiver, db.d_2.of((Continuation) completion));
    }

    /** Function3.invoke(receiver, argument, completion), as mb.o_2's {@code k}. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object argument, Object completion) {
        return ((mb.o_2<Object, Object, Object, Object>) this).k(receiver, argument, db.d_2.of((Continuation) completion));
    }
}
