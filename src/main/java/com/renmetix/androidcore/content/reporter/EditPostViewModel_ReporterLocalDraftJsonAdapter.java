/*
 * Converts a post draft to and from a JSON object with seven named keys. The list adapters are
 * looked up once in the constructor. Writing turns each media item into a small type-and-entry map
 * and writes every other field with its type's adapter. Reading accepts the keys in any order.
 * Media items are rebuilt from their maps only after the object is closed, and all fields then go
 * to the draft's constructor. That constructor replaces null sources, media or mentions with empty
 * lists and leaves null tags null.
 */
package com.renmetix.androidcore.content.reporter;

import app.article.media.MediaItem;

import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON adapter of a post draft, as Moshi's code generator makes it for a class marked
 * {@code @JsonClass(generateAdapter = true)}: Moshi finds it by that name. A media item is written as its kind
 * ("type", MediaItemType's value) and its entry ("entry", the attributes it was made from), and read back into a
 * media item made from them; the other fields are written with the adapters of their types.
 */
public final class EditPostViewModel_ReporterLocalDraftJsonAdapter extends JsonAdapter<EditPostViewModel$ReporterLocalDraft> {
    /**
     * The position of each name here is its case number in fromJson's switch; reordering the names
     * without the cases would put values into the wrong fields.
     */
    private static final JsonReader.Options OPTIONS =
            JsonReader.Options.of("title", "content", "description", "sources", "mediaItems", "mentions", "tags");

    private final JsonAdapter<List<Source>> sourcesAdapter;
    /**
     * Media is read and written as plain string-keyed maps, so Moshi never needs an adapter for
     * MediaItem itself; entryAdapter turns one entry back into JSON text.
     */
    private final JsonAdapter<List<Map<String, Object>>> mediaAdapter;
    private final JsonAdapter<List<UserRuidMentionMetaEntity>> mentionsAdapter;
    private final JsonAdapter<List<String>> tagsAdapter;
    private final JsonAdapter<Map<String, Object>> entryAdapter;

    /**
     * moshi.adapter throws if it cannot build an adapter for a type, so an unsupported Source or
     * mention type fails when the adapter is created, not on first use.
     */
    public EditPostViewModel_ReporterLocalDraftJsonAdapter(Moshi moshi) {
        this.sourcesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Source.class));
        this.mediaAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                Types.newParameterizedType(Map.class, String.class, Object.class)));
        this.mentionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserRuidMentionMetaEntity.class));
        this.tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        this.entryAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    @Override
    public EditPostViewModel$ReporterLocalDraft fromJson(JsonReader reader) throws IOException {
        String title = null;
        String content = null;
        String description = null;
        List<Source> sources = null;
        List<Map<String, Object>> media = null;
        List<UserRuidMentionMetaEntity> mentions = null;
        List<String> tags = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    title = readString(reader);
                    break;
                case 1:
                    content = readString(reader);
                    break;
                case 2:
                    description = readString(reader);
                    break;
                case 3:
                    sources = sourcesAdapter.fromJson(reader);
                    break;
                case 4:
                    media = mediaAdapter.fromJson(reader);
                    break;
                case 5:
                    mentions = mentionsAdapter.fromJson(reader);
                    break;
                case 6:
                    tags = tagsAdapter.fromJson(reader);
                    break;
                // selectName returns -1 for an unknown name without consuming it, so both the name
                // and its value are skipped; drafts with extra keys still read. A repeated key
                // keeps its last value.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A missing mediaItems key gives an empty list. An element whose "entry" is not a JSON
        // object is dropped: [{"type":t,"entry":{...}},{"type":t}] yields one item.
        List<MediaItem> mediaItems = new ArrayList<>();
        if (media != null) {
            for (Map<String, Object> item : media) {
                Object entry = item.get("entry");
                if (entry instanceof Map) {
                    Map<String, Object> attributes = (Map<String, Object>) entry;
                    MediaItemType type = MediaItemType.fromValue((String) item.get("type"));
                    // The entry is passed to MediaItem.create twice: as JSON text rebuilt by
                    // entryAdapter and as the parsed map.
                    mediaItems.add(MediaItem.create(entryAdapter.toJson(attributes), attributes, type, null));
                }
            }
        }
        return new EditPostViewModel$ReporterLocalDraft(title, content, description, sources, mediaItems, mentions, tags);
    }

    @Override
    public void toJson(JsonWriter writer, EditPostViewModel$ReporterLocalDraft value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each item becomes {"type": its MediaItemType value or null, "entry": its attributes},
        // the shape fromJson reads back; LinkedHashMap keeps that key order.
        List<Map<String, Object>> media = new ArrayList<>();
        for (MediaItem item : value.mediaItems) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("type", item.type != null ? item.type.getValue() : null);
            entry.put("entry", item.attributes);
            media.add(entry);
        }
        writer.beginObject();
        writer.name("title").value(value.title);
        writer.name("content").value(value.content);
        writer.name("description").value(value.description);
        writer.name("sources");
        sourcesAdapter.toJson(writer, value.sources);
        writer.name("mediaItems");
        mediaAdapter.toJson(writer, media);
        writer.name("mentions");
        mentionsAdapter.toJson(writer, value.mentions);
        writer.name("tags");
        // Only tags goes through nullSafe, because after the constructor it is the one list field
        // that can be null.
        tagsAdapter.nullSafe().toJson(writer, value.tags);
        writer.endObject();
    }

    /**
     * A JSON null is consumed and returned as null instead of making nextString throw.
     */
    private static String readString(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return reader.nextString();
    }

    /**
     * This name identifies the adapter in debug output.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EditPostViewModel.ReporterLocalDraft)";
    }
}
