package app.profile.rows;

import app.settings.PreferenceOption;
import app.settings2.TableBase;

import nb.Intrinsics;

/**
 * TextQuestion with no provider or values. It differs only in the layout id it reports.
 */
public final class DividerRow extends TextQuestion {
    public final int layoutRes;

    public DividerRow(PreferenceOption question, boolean checked, TableBase table) {
        super(null, question, checked, table, null);
        Intrinsics.g(table, "table");

        this.layoutRes = 2131428755;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
