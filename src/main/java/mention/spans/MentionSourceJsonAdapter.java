/*
 * Reads and writes a comment's mention entities as JSON objects through Moshi. fromJson builds a
 * MentionEntity from an object's string fields and numeric positions, and returns null for any
 * value that is not an object. toJson writes only MentionEntity values, with their type, the
 * targets that are set, and their positions.
 */
package mention.spans;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The JSON adapter Moshi finds for MentionSource (@JsonClass): a comment's meta entity is read as a MentionEntity
 * and written with its type, its target and its positions.
 */
public final class MentionSourceJsonAdapter extends JsonAdapter<MentionSource> {

    public MentionSourceJsonAdapter(Moshi moshi) {
    }

    @Override
    public MentionSource fromJson(JsonReader reader) throws IOException {
        // The whole value is consumed whatever its kind, so a non-object entry is skipped and
        // yields null rather than an error.
        Object value = reader.readJsonValue();
        if (!(value instanceof Map)) {
            return null;
        }
        Map map = (Map) value;
        List<Integer> positions = new ArrayList<>();
        Object raw = map.get("positions");
        if (raw instanceof List) {
            for (Object position : (List) raw) {
                // Entries that are not numbers are dropped and fractions are truncated: [3, 8.9,
                // "x"] becomes [3, 8].
                if (position instanceof Number) {
                    positions.add(((Number) position).intValue());
                }
            }
        }
        return new MentionEntity(string(map, "type"), string(map, "id"), string(map, "ruid"), string(map, "url"), positions);
    }

    @Override
    public void toJson(JsonWriter writer, MentionSource value) throws IOException {
        // Any other MentionSource is written as JSON null.
        if (!(value instanceof MentionEntity)) {
            writer.nullValue();
            return;
        }
        MentionEntity entity = (MentionEntity) value;
        writer.beginObject();
        writer.name("type").value(entity.type);
        // Only targets that are set are written, so an entity from MentionEntity.of for a profile
        // carries just "id".
        if (entity.id != null) {
            writer.name("id").value(entity.id);
        }
        if (entity.ruid != null) {
            writer.name("ruid").value(entity.ruid);
        }
        if (entity.url != null) {
            writer.name("url").value(entity.url);
        }
        writer.name("positions").beginArray();
        for (Integer position : entity.positions) {
            writer.value(position);
        }
        writer.endArray();
        writer.endObject();
    }

    /**
     * A missing key or a value of another kind reads as null; "id": 42 gives a null id.
     */
    private static String string(Map map, String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }
}
