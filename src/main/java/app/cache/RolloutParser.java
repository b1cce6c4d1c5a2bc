/*
 * Builds RolloutAssignment values from a JSON string and keeps a shared Converter with a type
 * adapter registered for this class and for RolloutAssignment.
 */
package app.cache;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Converter;
import app.encoding.ClassMapBuilder;

/** A parser of `RolloutAssignment`s from json. */
public abstract class RolloutParser {
    public static final Converter SERIALIZER;

    static {
        ClassMapBuilder builder = new ClassMapBuilder();
        builder.register(RolloutParser.class, JsonTypeAdapter.INSTANCE);
        builder.register(RolloutAssignment.class, JsonTypeAdapter.INSTANCE);
        // Built once, when the class is first loaded.
        SERIALIZER = new Converter(builder, 24);
    }

    /**
     * Throws JSONException if the text is not a JSON object or if any of the five fields is
     * missing.
     */
    public static RolloutAssignment parse(String data) throws JSONException {
        final JSONObject json = new JSONObject(data);
        final String rolloutId = json.getString("rolloutId");
        final String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        final String variantId = json.getString("variantId");
        final long templateVersion = json.getLong("templateVersion");

        // Ensure that the parameter value size limit is not exceeded.
        if (parameterValue.length() > 256) {
            // Cuts the value to its first 256 chars, so a 300-char value keeps 256 and a 256-char
            // value is kept whole.
            parameterValue = parameterValue.substring(0, 256);
        }

        return new RolloutAssignment(
                rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
