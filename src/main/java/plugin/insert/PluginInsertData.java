/*
 * An insert that pairs a plugin and its insert type with the insert's data map and service
 * context. createItem turns it into a PluginInsertItem.
 */
package plugin.insert;

import app.swipe.CellItem;
import app.channel2.ServiceContext;
import app.insert.Insert;
import app.inserts.InsertType;
import app.json.MapValueReader;

import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Map;

import nb.Intrinsics;

public final class PluginInsertData extends Insert {
    public final Plugin plugin;
    public final InsertType type;

    public PluginInsertData(Plugin plugin, InsertType insertType, Map map, ServiceContext serviceContext) {
        super(map, serviceContext);
        Intrinsics.g(map, "data");
        Intrinsics.g(serviceContext, "context");
        this.plugin = plugin;
        this.type = insertType;
    }

    @Override
    public final CellItem createItem() {
        // The nested params entry of this insert's data becomes the item's own map, separate from
        // the full data the insert holds.
        Map map = (Map) MapValueReader.read("params", this.data, true).getAs(Map.class, true);
        return new PluginInsertItem(this, this.context, map);
    }
}
