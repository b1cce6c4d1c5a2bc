/*
 * Runs a text-question row with its own layout. Its constructor uses mask bits to null out
 * arguments before they reach ExtendedTextQuestion: 1 clears data, 2 clears name and 4 clears
 * preferenceKey. For example, mask 6 keeps data but passes null for both name and preferenceKey,
 * while mask 0 passes all three unchanged.
 */
package app.profile.rows;

import app.adapters.ThemeStyles;
import app.channel2.RootNode;
import app.settings2.TableBase;
import app.settings2.TextProvider;

import nb.Intrinsics;

public final class PaddingRow extends ExtendedTextQuestion {
    public final int layoutRes2;

    public PaddingRow(
            TextProvider data,
            String name,
            String preferenceKey,
            TableBase table,
            int mask
    ) {
        super(
                (mask & 1) != 0 ? null : data,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : preferenceKey,
                table,
                null
        );

        Intrinsics.g(table, "table");
        RootNode context = table.context;
        Intrinsics.g(context, "context");
        new ThemeStyles(context, null, null, 3);

        this.layoutRes2 = 2131428749;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes2;
    }
}
