package app.style;

import app.json.MapValueReader;

import java.util.Map;

/**
 * The spacing table of a style: the sizes its "spacings" map gives by SpacingEdge, each falling back to the edge's
 * default size where the map has none (or no map is given).
 */
public final class SpacingStyle {
    /** The "spacings" map, by SpacingEdge.value; may be null. */
    public final Map spacings;

    public SpacingStyle(Map spacings) {
        this.spacings = spacings;
    }

    /** The size of an edge: the table's number for it, else the edge's default. */
    public float get(SpacingEdge edge) {
        Float size = MapValueReader.read(edge.value, spacings, false).asFloat();
        return size != null ? size.floatValue() : edge.defaultSize;
    }

    /** The same size as get. */
    public float getSize(SpacingEdge edge) {
        return get(edge);
    }
}
