/*
 * Supplies layout resource ids for the settings table list. Its two shared instances map a table
 * item to that item's own layout and map any section to the table_section layout.
 */
package app.settings2;

import com.renmetix.androidcore.R;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

public final class LayoutSelector extends Lambda implements Function1 {
    public static final LayoutSelector ITEM_LAYOUT = new LayoutSelector(1, 0);
    public static final LayoutSelector SECTION_LAYOUT = new LayoutSelector(1, 1);
    public final /* synthetic */ int $r8$classId;

    public LayoutSelector(int i, int i2) {
        // The arity passed to Lambda is 1 for both shared instances; the second argument only
        // selects the branch.
        super(i);
        this.$r8$classId = i2;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object obj) {
        // Id 0 requires a non-null TableItem and uses its getLayoutId. Any other id ignores its
        // argument.
        switch (this.$r8$classId) {
            case 0:
                TableItem tableItem = (TableItem) obj;
                Intrinsics.d(tableItem);
                return Integer.valueOf(tableItem.getLayoutId());
            default:
                return Integer.valueOf(R.layout.table_section);
        }
    }
}
