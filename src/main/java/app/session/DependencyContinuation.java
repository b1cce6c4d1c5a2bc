/*
 * Continuation for DependencyResolver.resolve. When resumed, it stores the incoming value in
 * result, sets the sign bit of label and calls resolve again with itself. The map, iterator, key,
 * mutex, resultMap and value fields are not touched here and are left for resolve to use.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DependencyContinuation extends ContinuationImpl {
    public Map map;
    public Iterator iterator;
    public DependencyKey key;
    public Mc.a_2 mutex;
    public Map resultMap;
    public Object value;
    public Object result;
    public int label;
    public final DependencyResolver resolver;

    public DependencyContinuation(DependencyResolver dependencyResolver, Continuation continuation) {
        super(continuation);
        this.resolver = dependencyResolver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(this);
    }
}
