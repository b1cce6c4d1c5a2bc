package app.channel;

import app.channel2.ServiceContext;
import app.json.MapValueReader;

import java.util.Map;

/**
 * A selector of the app's remote config (an entry of its "article" or "channel" selector lists): its id, its include
 * and exclude rules, and the config values (parameters) it sets for the contexts it matches (see Config.get).
 */
public abstract class NpmPackage {
    public final Map rawData;
    public final String id;
    public final Map include;
    public final Map exclude;
    /** The config values that apply to a matching context. */
    public final Map parameters;

    public NpmPackage(Map rawData) {
        this.rawData = rawData;
        this.id = (String) MapValueReader.read("id", rawData, false).cast(String.class, true);
        this.include = (Map) MapValueReader.read("include", rawData, false).cast(Map.class, true);
        this.exclude = (Map) MapValueReader.read("exclude", rawData, false).cast(Map.class, true);
        this.parameters = (Map) MapValueReader.read("parameters", rawData, false).cast(Map.class, true);
    }

    /** Whether the selector applies to the context. */
    public abstract boolean matches(ServiceContext context);

    /** The selector's JSON entry (rawData), as a string-keyed map for the channel queries built from it. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getMap() {
        return (Map<String, Object>) this.rawData;
    }

    public Map<String, Object> getRaw() {
        return getMap();
    }

    /** getMap, as the tabs loader reads a parent layout's selector entry. */
    public Map<String, Object> getData() {
        return getMap();
    }

    /** The selector's parameters (getProperties), as the inserts build their channel queries from them. */
    public Map<String, Object> getParams() {
        return getProperties();
    }

    /** The selector's parameters, which the settings item queries are built from. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getProperties() {
        return (Map<String, Object>) this.parameters;
    }
}
