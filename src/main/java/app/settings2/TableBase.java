package app.settings2;

import kotlin.Lazy;
import kotlin.Unit;
import app.channel2.RootNode;
import app.detail.ResultProducer;
import app.docs.OneShotLiveData;
import app.livedata.ContextProviders;
import app.channel.Config;
import app.style.Theme;
import android.view.View;
import kotlin.coroutines.Continuation;
import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base for settings tables. Sections are written to itemsState and read through getItemsLiveData.
 */
public abstract class TableBase {
    @Nullable
    public final String title;
    @NotNull
    public final RootNode context;
    @NotNull
    public final Theme theme;
    /** The context again, under the name the item bindings read it by. */
    @NotNull
    public final RootNode environment;
    @NotNull
    public final Lazy itemsLazy;
    @NotNull
    public final app.request.Z_2 itemsState;
    @NotNull
    public final app.request.Z_2 itemsFlow;
    /** The sections again (the same object as itemsState), under the name the section bindings observe them by. */
    @NotNull
    public final app.request.Z_2 sectionsLiveData;
    /** The sections again (the same object as itemsState), under the name the debug screen's share action reads them by. */
    @NotNull
    public final app.request.Z_2 items;
    @NotNull
    public final app.request.Z_2 loadingFlag;
    @NotNull
    public final OneShotLiveData eventBus;

    public TableBase(@Nullable String str, @NotNull RootNode sessionContext) {
        Intrinsics.g(sessionContext, "context");
        this.title = str;
        this.context = sessionContext;
        this.environment = sessionContext;
        Config remoteConfig = sessionContext.getRemoteConfig();
        Intrinsics.g(remoteConfig, "remoteConfig");
        // The theme is always the "main" one from the remote config.
        this.theme = ContextProviders.themeFor("main", remoteConfig);
        // The items provider is built on the first getTableState call.
        this.itemsLazy = ud.l_2.C(new ResultProducer(this, 24));
        this.itemsState = new app.request.Z_2();
        this.items = this.itemsState;
        // This is the same object as itemsState, so readers of getItemsLiveData see every write to
        // itemsState.
        this.itemsFlow = this.itemsState;
        this.sectionsLiveData = this.itemsState;
        this.loadingFlag = new app.request.Z_2(Boolean.FALSE);
        this.eventBus = new OneShotLiveData();
    }

    /**
     * Flattens the items of all sections, in order. Returns null if no value has been published
     * yet, and an empty list if there are no sections.
     */
    @Nullable
    public final ArrayList<TableItem> getAllItems() {
        List list = (List) getItemsLiveData().getValue();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ab.u_2.m0(arrayList, ((TableSection) it.next()).items);
            }
            return arrayList;
        }
        return null;
    }

    /** The table's sections (itemsState), as the table builders publish them. */
    @NotNull
    public final app.request.Z_2<List<TableSection>> getSections() {
        return this.itemsState;
    }

    /** The table's one-shot events (eventBus), as the table screens observe them. */
    @NotNull
    public final OneShotLiveData getEvents() {
        return this.eventBus;
    }

    @Nullable
    public final String getTitleText() {
        String str = this.title;
        if (str != null) {
            // The title is treated as a project-text key.
            return this.context.getStrings().getProjectText(str);
        }
        return null;
    }

    @NotNull
    public androidx.lifecycle.LiveData getItemsLiveData() {
        return this.itemsFlow;
    }

    @NotNull
    public ItemsProvider getTableState() {
        return (ItemsProvider) this.itemsLazy.getValue();
    }

    /**
     * Does nothing by default; subclasses override it to react to item views.
     */
    public void onItemViewed(@NotNull TableItem tableItem, @NotNull View view, boolean z) {
        Intrinsics.g(tableItem, "item");
        Intrinsics.g(view, "onView");
    }

    /**
     * Returns the first section whose items contain the item, or null if none does or nothing has
     * been published.
     */
    @Nullable
    public final TableSection findSection(@NotNull TableItem tableItem) {
        Intrinsics.g(tableItem, "item");
        List list = (List) getItemsLiveData().getValue();
        if (list != null) {
            for (Object next : list) {
                if (((TableSection) next).items.contains(tableItem)) {
                    return (TableSection) next;
                }
            }
        }
        return null;
    }

    /**
     * Reports every item in the section, always with the flag false.
     */
    public void bindSection(@NotNull TableSection tableSection, @NotNull View view) {
        Intrinsics.g(view, "onView");
        for (Object item : tableSection.items) {
            onItemViewed((TableItem) item, view, false);
        }
    }

    /**
     * Nothing to save by default.
     */
    @Nullable
    public Object saveChanges(@NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** A click on an item's row (onItemViewed), under the name the row click listeners call it by. */
    public final void onRowClick(@NotNull TableItem tableItem, @NotNull View view, boolean z) {
        onItemViewed(tableItem, view, z);
    }

    /** A click on an item's row (onItemViewed), under the name the text rows report their clicks by. */
    public final void onItemClick(@NotNull TableItem tableItem, @NotNull View view, boolean z) {
        onItemViewed(tableItem, view, z);
    }

    /** A click on a section's header (bindSection), under the name the section click listener calls it by. */
    public final void toggleSection(@NotNull TableSection tableSection, @NotNull View view) {
        bindSection(tableSection, view);
    }

    /** The table's style (getTableState), under the name the section bindings read it by. */
    public ItemsProvider getStyle() {
        return getTableState();
    }
}
