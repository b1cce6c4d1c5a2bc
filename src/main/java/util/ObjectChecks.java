package util;

/**
 * The check R8 left where a binding casts its bound item to a type of which the app makes no instance (the item
 * types of layouts no row uses): only null passes that cast.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Throws ClassCastException unless value is null, as the cast to a type without instances does. */
    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not the bound item's type");
        }
    }
}
