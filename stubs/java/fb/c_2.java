package fb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name {@code fb.c_2}: a real
 * ContinuationImpl, whose invokeSuspend hands on to {@code r}, the name the decompiled subclasses give it.
 */
public abstract class c_2 extends ContinuationImpl implements db.d_2<Object> {
    public c_2(db.d_2 completion) {
        super(completion);
    }

    /** invokeSuspend. */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
