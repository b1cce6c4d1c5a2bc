/*
 * An insert that stores a title and turns its data map into a SpannedItem cell.
 */
package app.chat.view;

import app.json.MapValueReader;

import app.channel2.ServiceContext;
import app.insert.Insert;
import app.swipe.CellItem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends Insert {
    public final String title;

    public HeaderItem(String title, Map data, ServiceContext context) {
        super(data, context);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
    }

    @Override
    public final CellItem createItem() {
        // The item receives the map found under "params" in this insert's data, along with this
        // insert and its context.
        Map map = (Map) MapValueReader.read("params", this.data, true).value(Map.class, true);
        ServiceContext context = this.context;
        return new SpannedItem(this, context, map);
    }
}
