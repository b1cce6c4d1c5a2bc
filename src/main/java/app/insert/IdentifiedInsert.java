/*
 * An insert that reads a numeric "id" from its data, truncating it to an Integer (null when
 * absent), and builds a key from that id and the insert type: id 12.0 with type "poll" gives
 * "12_poll".
 */
package app.insert;

import app.channel2.ServiceContext;
import app.json.MapValueReader;

import java.util.Map;

public abstract class IdentifiedInsert extends Insert {
    public final Integer itemId;

    public Integer getId() {
        return this.itemId;
    }

    public final String key;

    public IdentifiedInsert(String type, Map data, ServiceContext context) {
        super(data, context);
        Double id = (Double) MapValueReader.read("id", data, true).getValue(Double.class, false);
        this.itemId = id != null ? Integer.valueOf((int) id.doubleValue()) : null;
        // combines the id with the insert type
        this.key = getId() + "_" + type;
    }
}
