/*
 * Handles a click in a popup menu built from a list of items. It uses the clicked item's order as
 * an index into that list and passes the single matching entry, together with the channel content
 * and anchor view, to launchChannelLoad on a fresh ActionHandler.
 */
package app.navigation;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import kotlin.collections.CollectionsKt;

import app.navigation2.ActionHandler;

import java.util.List;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final List menuItems;
    public final ServiceContext context;
    public final ChannelContent action;
    public final View anchor;

    public MenuItemClickHandler(List menuItems, ServiceContext context, ChannelContent action, View anchor) {
        this.menuItems = menuItems;
        this.context = context;
        this.action = action;
        this.anchor = anchor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int order = item.getOrder();
        List items = this.menuItems;
        // An order at or beyond the list size does nothing, for example order 3 with three items.
        // The click is still reported as handled by returning true.
        if (order < items.size()) {
            ActionHandler actionHandler = this.context.createScope();
            List list = CollectionsKt.listOf(items.get(item.getOrder()));
            actionHandler.launchChannelLoad(this.action, list, this.anchor);
        }
        return true;
    }
}
