/*
 * A one-argument function that casts its argument to Map and returns Unit, so null passes and a
 * non-map throws; INSTANCE shares one instance.
 */
package app.browse.search;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

import runtime.KotlinLambda;

public final class MapConsumer extends KotlinLambda implements Function1 {
    public static final MapConsumer INSTANCE = new MapConsumer(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return Unit.INSTANCE;
    }

    public MapConsumer(int arity) {
        super(arity);
    }
}
