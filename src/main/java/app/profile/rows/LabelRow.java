/*
 * Runs a table row that holds one label string and uses a SurveyViewModel as its table.
 */
package app.profile.rows;

import app.settings2.TableItem;
import survey.form.SurveyViewModel;

import nb.Intrinsics;

public final class LabelRow extends TableItem {
    public final String label;
    public final int layoutRes;

    public LabelRow(String str, SurveyViewModel vm) {
        super(null, vm, null);

        Intrinsics.g(vm, "table");

        this.label = str;
        this.layoutRes = 2131428753;
    }

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");
        return Intrinsics.b(this, other);
    }

    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");
        // Only the same instance counts as equal content, so a rebuilt LabelRow with identical
        // text is still seen as changed.
        return this == other;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
