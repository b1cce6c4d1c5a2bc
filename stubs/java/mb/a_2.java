package mb;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name {@code mb.a_2}: the implementations keep the
 * real member name invoke, so the type is a real Function0.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
