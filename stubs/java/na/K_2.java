package na;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for com.squareup.moshi.Types under its obfuscated name {@code na.K_2}: each member hands on to the real
 * Types function.
 */
public final class K_2 {
    private K_2() {
    }

    /** newParameterizedType. */
    public static ParameterizedType f(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
