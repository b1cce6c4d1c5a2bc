/*
 * A list item for a plugin insert. It loads the localized empty-error strings and a lazily built
 * empty-channel image, builds a PluginBridge for the plugin, and takes its column span from the
 * plugin. Identity is the plugin URL. Content equality also needs equal authRequired values in the
 * two bridges, so two items differ whenever their auth state differs.
 */
package plugin.insert;

import kotlin.Lazy;
import nb.Intrinsics;

import com.renmetix.androidcore.engine.plugin.Plugin;

import app.swipe.CellItem;
import app.insert.InsertItem;
import app.inserts.InsertType;
import localization.StringKey;
import app.webplugin.PluginBridge;
import app.webplugin.PluginContainer;

import java.util.Map;

import app.channel2.ServiceContext;

public final class PluginInsertItem extends InsertItem {
    public final PluginBridge controller;
    public final PluginInsertData pluginInsert;
    public final int layoutRes;
    public final int pluginVersion;
    public final String errorTitle;
    public final String errorMessage;
    public final Lazy emptyImage;

    public PluginInsertItem(PluginInsertData pluginInsertData, ServiceContext serviceContext, Map map) {
        super(pluginInsertData, serviceContext, map);
        Intrinsics.g(pluginInsertData, "pluginInsert");
        Intrinsics.g(serviceContext, "context");
        this.pluginInsert = pluginInsertData;
        this.errorTitle = serviceContext.getUserPolicy().getString(StringKey.EMPTY_ERROR_TITLE);
        this.errorMessage = serviceContext.getUserPolicy().getString(StringKey.EMPTY_ERROR_MESSAGE);
        this.emptyImage = ud.l_2.C(EmptyChannelIcon.INSTANCE);
        PluginContainer pluginContainer = null;
        // Only a PLUGIN-type insert gives its plugin to the bridge. For any other type the bridge
        // gets a null plugin and a null container.
        Plugin plugin = pluginInsertData.type == InsertType.PLUGIN ? this.pluginInsert.plugin : null;
        if (plugin != null) {
            pluginContainer = PluginContainer.INLINE;
        }
        this.controller = new PluginBridge(serviceContext, map, plugin, pluginContainer);
        this.layoutRes = 2131427614;
        // This reads pluginInsert.plugin directly, not the filtered local, so the column span
        // comes from the insert's plugin whatever its type.
        this.pluginVersion = this.pluginInsert.plugin.getColumnSpan();
    }

    @Override
    public final boolean areContentsTheSame(CellItem cellItem) {
        Intrinsics.g(cellItem, "other");
        if (!(cellItem instanceof PluginInsertItem)) {
            return false;
        }
        // Both the plugin objects and the bridges' current authRequired values must be equal; if
        // either differs, the contents count as changed.
        return Intrinsics.areEqual(this.pluginInsert.plugin, ((PluginInsertItem) cellItem).pluginInsert.plugin) && Intrinsics.areEqual(this.controller.authRequired.getValue(), ((PluginInsertItem) cellItem).controller.authRequired.getValue());
    }

    @Override
    public final boolean areItemsTheSame(CellItem cellItem) {
        Intrinsics.g(cellItem, "other");
        if (!(cellItem instanceof PluginInsertItem)) {
            return false;
        }
        // Two plugin items are the same entry exactly when their plugin URLs are equal.
        return Intrinsics.areEqual(this.pluginInsert.plugin.getUrl(), ((PluginInsertItem) cellItem).pluginInsert.plugin.getUrl());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final int getColumnSpan() {
        return this.pluginVersion;
    }
}
