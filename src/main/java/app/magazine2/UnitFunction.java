/*
 * Single-argument function with three shared instances, told apart by kind. Kinds 0 and 1 cast the
 * argument to Map and any other kind casts it to ServiceContext. Every kind then returns Unit with
 * no other effect.
 */
package app.magazine2;

import app.channel2.ServiceContext;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitFunction extends Lambda implements Function1 {

    public final static UnitFunction MAP_CONSUMER = new UnitFunction(1, 0);

    public final static UnitFunction MAP_CONSUMER_ALT = new UnitFunction(1, 1);

    public final static UnitFunction ARTICLE_CONSUMER = new UnitFunction(1, 2);

    public final int kind;

    public UnitFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0 -> {
                Map map = (Map) value;
            }
            case 1 -> {
                Map otherMap = (Map) value;
            }
            // A value of the wrong type throws ClassCastException from the cast, while null passes
            // through.
            default -> {
                ServiceContext context = (ServiceContext) value;
            }
        }
        return Unit.INSTANCE;
    }
}
