/*
 * A table row for one preference text field. It keeps the option and whether the field is
 * required, starts its invalid flag equal to required, and publishes the option's label to errors.
 * A click hands the row to the table's onItemClick. It matches other rows only by identity or
 * equals.
 */
package app.profile.rows;

import android.view.View;

import java.util.Map;

import app.settings.PreferenceOption;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TextProvider;

import nb.Intrinsics;

public class TextQuestion extends TableItem {
    public final int layoutId;
    public final boolean required;
    public final PreferenceOption text;

    public TextQuestion(TextProvider textProvider0, PreferenceOption preferenceOption0, boolean z, TableBase tableBase0, Map map0) {
        nb.Intrinsics.g(tableBase0, "table");
        super(textProvider0, tableBase0, map0);
        this.text = preferenceOption0;
        this.required = z;
        // Required rows start invalid and optional ones start valid. ImageQuestion's click toggle
        // measures its dirty state against this starting value.
        this.invalid.set(((boolean)z));
        // The option's label goes out through errors, the field the row layout observes.
        this.errors.i(preferenceOption0.label);
        this.layoutId = 2131428746;
    }

    @Override  // app.settings2.TableItem
    public int getLayoutId() {
        return this.layoutId;
    }

    /** The row's option (its text), as the settings tables read the preference field of a row by label.key. */
    public final PreferenceOption getLabel() {
        return this.text;
    }

    public void onClick(View view0) {
        nb.Intrinsics.g(view0, "view");
        // The table decides what a click on this row does.
        this.table.onItemClick(this, view0, false);
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameContent(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return this == tableItem0;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameItem(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return nb.Intrinsics.b(this, tableItem0);
    }
}
