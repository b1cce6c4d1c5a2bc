package app.json;

import java.util.Map;

/**
 * One level of a template scope chain (app.core.StreamHolder pushes them onto its stack): the
 * variables of that level, and whether it is isolated, which hides every scope pushed before it from
 * lookups through ChainedLookupMap.
 */
public final class Scope {
    public final Map values;
    public final boolean isolated;

    public Scope(Map values, boolean isolated) {
        this.values = values;
        this.isolated = isolated;
    }
}
