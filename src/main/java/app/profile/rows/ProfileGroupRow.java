/*
 * Runs a table row for one group of notifications, identified by groupId and backed by a Y_2
 * holding its items. The constructor creates per-row holders: expand progress starting at 0, a
 * hasMore flag starting false, a count starting at 0 and a refreshTrigger. It also creates four
 * Lazy values, each built by a ListProvider that feeds contacts or refreshTrigger into a
 * ListCollector loader. Item and content equality use the same test: the other row is a
 * ProfileGroupRow and the two groupIds compare equal through Intrinsics.b. The expand-button
 * description comes from the user policy, with a resource string as fallback.
 */
package app.profile.rows;

import app.channel2.ServiceContext;
import app.notifications.NotificationListModel;
import app.settings2.TableItem;
import app.ui.sections.NotificationSection;
import app.core2.ScreenDependencies;
import localization.LocalizedStrings;
import localization.StringKey;

import app.style.ActionType;
import kotlin.Lazy;

import app.json.MapValueReader;

import app.request.T_2;
import app.request.Y_2;
import app.request.Z_2;

import nb.Intrinsics;

public final class ProfileGroupRow extends TableItem {
    public final T_2 contacts;
    public final NotificationSection gridStyle;
    public final NotificationListModel table2;
    public final boolean expanded;
    public final String groupId;
    public final int layoutRes;
    public final int maxItems;
    public final ActionType arrowStyle;
    public final Z_2 refreshTrigger;

    /**
     * The group row over a LiveData of its notifications that is not a mediator, as the notification list builds its
     * groups (an age-filtered map of the group's query): the row follows it through a mediator.
     */
    public ProfileGroupRow(String id, androidx.lifecycle.LiveData contacts, NotificationSection configurable,
            NotificationListModel items, boolean isExpandable) {
        // A plain LiveData is first wrapped by follow, so every row ends up holding a Y_2 in
        // contacts.
        this(id, follow(contacts), configurable, items, isExpandable);
    }

    /**
     * Adds the source to a new Y_2, with that Y_2's own setValue as the callback, so each value
     * the source delivers is set on the Y_2.
     */
    private static Y_2 follow(androidx.lifecycle.LiveData source) {
        Y_2 mediator = new Y_2();
        mediator.addSource(source, mediator::setValue);
        return mediator;
    }

    public ProfileGroupRow(
            String id,
            Y_2 contacts,
            NotificationSection configurable,
            NotificationListModel items,
            boolean isExpandable
    ) {
        super(null, items, null);

        Intrinsics.g(id, "groupId");
        Intrinsics.g(configurable, "gridStyle");

        this.groupId = id;
        this.contacts = contacts;
        this.gridStyle = configurable;
        this.table2 = items;
        this.expanded = isExpandable;

        ServiceContext context = items.context;

        MapValueReader.read("newNotificationsMaxAge", context.getTimeWindow().getNotificationSettings().config, true).toInt();
        this.maxItems = -1;
        this.arrowStyle = ActionType.DROP_RIGHT_ARROW;

        // expandedFlow and expandedState point to one holder under two names, as do hasMore and
        // hasMoreState, so a write made through one name is seen through the other.
        Z_2 expandedFlow = new Z_2(Float.valueOf(0.0F));
        this.expandedFlow = expandedFlow;
        this.expandedState = expandedFlow;

        Z_2 hasMore = new Z_2(Boolean.FALSE);
        this.hasMore = hasMore;
        this.hasMoreState = hasMore;

        // refreshTrigger is assigned before the ListProviders below are created, because those
        // providers read it, and contacts, from this row.
        this.refreshTrigger = new Z_2();
        this.countState = new Z_2(Integer.valueOf(0));
        // Each provider is given the kind that matches its field: 2 for the title, 0 for
        // expandIcon, 3 for collapseIcon and 1 for moreLabel, the only one that reads contacts.
        this.titleState = ud.l_2.C(new ListProvider(this, 2));
        this.expandIcon = ud.l_2.C(new ListProvider(this, 0));
        this.collapseIcon = ud.l_2.C(new ListProvider(this, 3));
        this.moreLabel = ud.l_2.C(new ListProvider(this, 1));

        LocalizedStrings localizedStrings = context.getUserPolicy();

        StringKey around = StringKey.OK;

        // If the user policy has no text under contentDescriptions.expandButton, the string
        // resource is read from the root context's dependencies instead.
        String key = localizedStrings.lookupText("contentDescriptions.expandButton");

        if (key == null) {
            key = ((ScreenDependencies) context.getRootContext().dependencies.value).context
                    .getString(2131820652);

            Intrinsics.f(key, "getString(...)");
        }

        this.expandLabel = key;
        this.layoutRes = 2131428758;
    }

    public final Z_2 countState;

    public final Z_2 hasMoreState;

    public final Z_2 hasMore;

    public final Z_2 expandedState;

    public final Z_2 expandedFlow;

    public final Lazy titleState;

    public final Lazy expandIcon;

    public final Lazy collapseIcon;

    public final Lazy moreLabel;

    public final String expandLabel;

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");

        // Rows with the same groupId count as the same item even when their contacts, gridStyle or
        // expanded flag differ.
        if ((other instanceof ProfileGroupRow) && Intrinsics.b(
                this.groupId,
                ((ProfileGroupRow) other).groupId
        )) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");

        // The content test repeats the item test, so changes inside a group with the same groupId
        // do not show up as changed content.
        if ((other instanceof ProfileGroupRow) && Intrinsics.b(
                this.groupId,
                ((ProfileGroupRow) other).groupId
        )) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
