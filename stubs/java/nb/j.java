package nb;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name {@code nb.j}: each member hands on to the
 * Kotlin runtime's Intrinsics.
 */
public final class j {
    private j() {
    }

    /** checkNotNullParameter. */
    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNull: throws NullPointerException when value is null. */
    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue: throws NullPointerException naming the expression when value is null. */
    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property was read before it was set. */
    public static void o(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
