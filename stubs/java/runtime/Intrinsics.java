package runtime;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under its renamed name {@code runtime.Intrinsics}, whose
 * throwUninitializedPropertyAccessException kept the name {@code throwUninitialized}: hands on to the Kotlin
 * runtime's Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** throwUninitializedPropertyAccessException: a lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
