/*
 * Groups table rows under an optional title, subtitle and extra, and belongs to one TableBase.
 * Each section builds its own header style from the table's context and theme. hasTitle and
 * hasSubtitle are fixed when the section is built, while items and expanded can change later.
 * isSameSection judges identity by heading and extra only, leaving row changes to TableComparator.
 */
package app.settings2;

import app.diff.ItemDiffCallback;
import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class TableSection {
    @NotNull
    public static final ItemDiffCallback ITEM_DIFF = new ItemDiffCallback(18);
    /**
     * Mutable, unlike the heading fields; nothing in this class reads it.
     */
    public boolean expanded;
    /**
     * Replaceable through setGroups. hasTitle and hasSubtitle do not depend on it.
     */
    public List items;
    @Nullable
    public final String title;
    @Nullable
    public final String subtitle;
    public final Object extra;
    @NotNull
    public final TableBase table;
    public final boolean collapsible;
    @Nullable
    public final String footer;
    public final OfflineHeaderSection header;
    public final boolean hasTitle;
    public final boolean hasSubtitle;

    /** The section's rows (items), under the name the notification list sets its groups by. */
    public final List getGroups() {
        return this.items;
    }

    public final void setGroups(List groups) {
        this.items = groups;
    }

    public TableSection(@NotNull List list, @Nullable String str, @Nullable String str2, @Nullable Object obj, @NotNull TableBase tableBase, boolean z, @Nullable String str3) {
        Intrinsics.g(list, "items");
        Intrinsics.g(tableBase, "table");
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.extra = obj;
        this.table = tableBase;
        this.collapsible = z;
        this.footer = str3;
        // Each section gets its own header style instance.
        this.header = new OfflineHeaderSection(tableBase.context, tableBase.theme);
        // Null and empty titles both count as no title; "Intro" gives true and "" gives false.
        this.hasTitle = !(str == null || str.length() == 0);
        this.hasSubtitle = !(str2 == null || str2.length() == 0);
    }

    public final boolean isSameSection(@NotNull TableSection tableSection) {
        Intrinsics.g(tableSection, "other");
        // The items are left out on purpose; two sections with equal headings but different rows
        // still count as the same section.
        return Intrinsics.b(this.title, tableSection.title) && Intrinsics.b(this.subtitle, tableSection.subtitle) && Intrinsics.b(this.extra, tableSection.extra);
    }

    // Bits of mask select which of the optional texts are left out (null).
    public TableSection(List list, String str, String str2, String str3, TableBase tableBase, int mask) {
        // Mask 6 drops the title and subtitle but keeps the third text, which is stored as extra.
        // This constructor always makes the section non-collapsible and footerless.
        this(list, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : str2, (mask & 8) != 0 ? null : str3, tableBase, false, null);
    }
}
