package runtime;

/**
 * Stand-in for kotlin.jvm.internal.Lambda under the name {@code runtime.KotlinLambda} that the decompiled code gives
 * it: the base of the compiled Kotlin lambdas, holding their arity.
 */
public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected KotlinLambda(int arity) {
        super(arity);
    }
}
