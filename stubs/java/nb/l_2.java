package nb;

/**
 * Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name {@code nb.l_2}: a Lambda of the given arity.
 */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
