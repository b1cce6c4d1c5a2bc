package values;

import app.json.MapValueReader;

/**
 * One entry of a channel's info, as Channel.getInfoProperty reads it: a MapValueReader over the entry's value.
 */
public class InfoProperty extends MapValueReader {

    public InfoProperty(Object value) {
        super(value);
    }
}
