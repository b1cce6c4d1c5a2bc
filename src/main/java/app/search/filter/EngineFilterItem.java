package app.search.filter;

import android.view.View;

import app.channel2.RootNode;
import app.profile.rows.TextQuestion;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.search2.ChannelFilter;
import app.settings2.TableBase;
import app.settings2.TableItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * A list of channel filter choices; selecting one reports the matching {@link ChannelFilter}.
 */
public final class EngineFilterItem extends TableBase {
    public final Function1 onSelected;
    public final LiveData initialValue;

    /**
     * Initializes a new instance of the EngineFilterItem class.
     *
     * @param context The root node the list belongs to.
     * @param initValue The current filter value.
     * @param onSelected Called with the chosen filter, or null when any channel is chosen.
     */
    public EngineFilterItem(RootNode context, Z_2 initValue, Function1 onSelected) {
        super(null, context);
        Intrinsics.checkNotNullParameter(initValue, "initValue");
        this.initialValue = initValue;
        this.onSelected = onSelected;
    }

    /**
     * Marks the chosen item as selected and reports the channel filter whose key matches its tag.
     *
     * @param item The item that was chosen.
     */
    @Override
    public final void onItemViewed(TableItem item, View onView, boolean parentRefresh) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onView, "onView");
        super.onItemViewed(item, onView, parentRefresh);
        // getAllItems may return null; then no flags change, but the report below still happens.
        Iterable allItems = getAllItems();
        if (allItems != null) {
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                TableItem tableItem = (TableItem) it.next();
                // Only the chosen item gets the flag set; every other item is cleared.
                tableItem.invalid.set(Intrinsics.areEqual(tableItem, item));
            }
        }
        // The item must be a TextQuestion, or the cast throws.
        String tag = ((TextQuestion) item).text.tag;
        ChannelFilter restriction = null;
        // A tag matching no ChannelFilter key reports nothing.
        for (ChannelFilter filter : ChannelFilter.values()) {
            if (Intrinsics.areEqual(filter.key, tag)) {
                restriction = filter;
                break;
            }
        }
        if (restriction != null) {
            // ANY is passed on as null, so callers never receive the ANY value itself.
            if (restriction == ChannelFilter.ANY) {
                this.onSelected.invoke(null);
            } else {
                this.onSelected.invoke(restriction);
            }
        }
    }
}
