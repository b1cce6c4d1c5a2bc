package taxonomy;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The taxonomy the app keeps offline (the cached "taxonomy" feed), indexed by value: it gives the
 * label shown for a group or category value that a profile field holds.
 */
public final class TaxonomyIndex {
    private final Map<String, String> labels;

    public TaxonomyIndex(Map<String, String> labels) {
        this.labels = Collections.unmodifiableMap(new LinkedHashMap<>(labels));
    }

    /** Every value of the taxonomy with its label, in the feed's order (as a preference options step offers them). */
    public Map<String, String> getLabels() {
        return this.labels;
    }

    /** The label of this value, or null when the taxonomy does not hold it. */
    public String findLabel(String value) {
        return this.labels.get(value);
    }
}
