/*
 * A single shared function that takes an AnalyticsEventData and returns its jsonValue; the cast
 * throws for any other argument type.
 */
package app.analytics;

import lang.KotlinLambda;
import functions.UnaryFunction;

public final class ContentIdSelector extends KotlinLambda implements UnaryFunction {
    public static final ContentIdSelector INSTANCE = new ContentIdSelector(1);

    public ContentIdSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        AnalyticsEventData obj = (AnalyticsEventData) p0;
        return obj.jsonValue;
    }
}
