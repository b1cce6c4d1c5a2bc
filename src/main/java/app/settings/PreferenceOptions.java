/*
 * Reads typed values from a raw options map by key, through MapValueReader. A missing boolean
 * counts as false, and a missing preference name falls back to "groups".
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.docs.HtmlTextUtils;
import app.json.JsonFactory;
import app.json.MapValueReader;
import collections.CollectionUtils;
import comparators.LabelComparator;
import app.remoteconfig.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceOptions {
    public final Map<String, Object> options;

    public PreferenceOptions(Map<String, Object> options) {
        this.options = options;
    }

    public final Integer getMaxSelected() {
        return MapValueReader.read("maxSelected", this.options, true).asInt();
    }

    public final Integer getMinSelected() {
        return MapValueReader.read("minSelected", this.options, true).asInt();
    }

    public final String getPreference() {
        String preference = HtmlTextUtils.nullIfEmpty((String) MapValueReader.read("preference", this.options, true).getAs(String.class, true));
        // Falls back to the "groups" preference when none is configured.
        return preference == null ? "groups" : preference;
    }

    public final String getStoredValue() {
        // Only an explicit TRUE for storeInArray returns the whole options map, read through
        // JsonFactory and passed to DateFormats.toJson. A null or false value returns the
        // preference name instead.
        if (Intrinsics.areEqual((Boolean) MapValueReader.read("storeInArray", this.options, true).getAs(Boolean.class, true), Boolean.TRUE)) {
            return DateFormats.toJson(JsonFactory.create().reader(MapValueReader.TYPE).readValue(this.options));
        }
        return getPreference();
    }

    public final boolean isSingleSelect() {
        // A null value, as when the key is absent, is treated as false.
        Boolean bool = (Boolean) MapValueReader.read("singleSelect", this.options, true).getAs(Boolean.class, true);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final List sortOptions(ArrayList options) {
        Boolean bool = (Boolean) MapValueReader.read("sortOnLabel", this.options, true).getAs(Boolean.class, true);
        // Unless sortOnLabel is true, the given list comes back unchanged; otherwise the result is
        // a sorted list from CollectionUtils.sortedWith with a LabelComparator.
        return (bool != null ? bool.booleanValue() : false) ? CollectionUtils.sortedWith(options, new LabelComparator(6)) : options;
    }
}
