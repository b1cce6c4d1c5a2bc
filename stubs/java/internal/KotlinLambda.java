package internal;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for kotlin.jvm.internal.Lambda under its renamed name {@code internal.KotlinLambda}: a real Lambda of the
 * given arity, so its subclasses are real Kotlin function objects.
 */
public abstract class KotlinLambda<R> extends Lambda<R> {
    protected KotlinLambda(int arity) {
        super(arity);
    }
}
