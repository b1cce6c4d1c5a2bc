/*
 * Supplies the equality checks a list differ needs for the settings table. Shared instances
 * compare rows by content, rows by identity, sections by heading, and sections by their rows. Each
 * one casts its two arguments to the expected type and delegates to TableItem or TableSection, or
 * compares item lists.
 */
package app.settings2;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TableComparator extends Lambda implements Function2 {
    /**
     * Ids: 0 is CONTENT_SAME, 1 is ITEM_SAME, 2 is SECTION_SAME, and 3 is SECTION_CONTENT_SAME.
     * The leading 2 is the function arity.
     */
    public static final TableComparator CONTENT_SAME = new TableComparator(2, 0);
    public static final TableComparator ITEM_SAME = new TableComparator(2, 1);
    public static final TableComparator SECTION_SAME = new TableComparator(2, 2);
    public static final TableComparator SECTION_CONTENT_SAME = new TableComparator(2, 3);
    public final /* synthetic */ int $r8$classId;

    public TableComparator(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                TableItem tableItem = (TableItem) obj;
                TableItem tableItem2 = (TableItem) obj2;
                Intrinsics.g(tableItem, "oldItem");
                Intrinsics.g(tableItem2, "newItem");
                // Whether the row shows the same content, as the old row's isSameContent decides.
                return Boolean.valueOf(tableItem.isSameContent(tableItem2));
            case 1:
                TableItem tableItem3 = (TableItem) obj;
                TableItem tableItem4 = (TableItem) obj2;
                Intrinsics.g(tableItem3, "oldItem");
                Intrinsics.g(tableItem4, "newItem");
                // Whether both are the same row, as the old row's isSameItem decides.
                return Boolean.valueOf(tableItem3.isSameItem(tableItem4));
            case 2:
                TableSection tableSection = (TableSection) obj;
                TableSection tableSection2 = (TableSection) obj2;
                Intrinsics.g(tableSection, "oldItem");
                Intrinsics.g(tableSection2, "newItem");
                // Sections count as the same when title, subtitle and extra match, whatever their
                // rows.
                return Boolean.valueOf(tableSection.isSameSection(tableSection2));
            default:
                TableSection tableSection3 = (TableSection) obj;
                TableSection tableSection4 = (TableSection) obj2;
                Intrinsics.g(tableSection3, "oldItem");
                Intrinsics.g(tableSection4, "newItem");
                // Any id other than 0 to 2 compares the two sections' items lists, so sections
                // with the same heading still differ when their rows differ.
                return Boolean.valueOf(Intrinsics.b(tableSection3.items, tableSection4.items));
        }
    }
}
