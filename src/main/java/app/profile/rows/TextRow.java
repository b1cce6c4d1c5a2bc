/*
 * Runs a table row with a message in primaryLabel and a title kept both as title and as the input
 * hint. A RowCallback with variant 2, built over this row, is added as a listener on
 * secondaryLabel.
 */
package app.profile.rows;

import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TextProvider;

import callbacks.RowCallback;

import nb.Intrinsics;

import java.util.Map;

public class TextRow extends TableItem {
    public final String title;
    /** The hint of the row's input: its title. */
    public final String hint;
    public final int layoutRes;

    public TextRow(TextProvider data, String message,
                   String title,
                   TableBase table,
                   Map values) {
        super(data, table, values);

        Intrinsics.g(table, "table");
        this.title = title;
        this.hint = title;
        this.primaryLabel.set(message);
        // The listener is added once per instance, after the super call and after primaryLabel is
        // set; it is never removed here.
        secondaryLabel.addListener(new RowCallback(this, 2));
        this.layoutRes = 2131428751;
    }

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");

        return Intrinsics.b(other, this);
    }

    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");

        // Content matches only for the same instance, so a rebuilt TextRow is always treated as
        // changed content.
        return other == this;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
