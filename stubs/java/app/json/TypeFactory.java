package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

/**
 * Stand-in for com.squareup.moshi.Types under its renamed name {@code app.json.TypeFactory}: parameterized hands on
 * to Types.newParameterizedType.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** Types.newParameterizedType(rawType, typeArguments): the type rawType&lt;typeArguments&gt;. */
    public static ParameterizedType parameterized(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
