package app.profile.rows;

import app.settings.PreferenceOption;
import app.settings2.TableBase;

import nb.Intrinsics;

/**
 * TextQuestion with no provider or values. It differs only in the layout id it reports.
 */
public final class DividerRow extends TextQuestion {
    public final int layoutRes;
    /** The option the row shows (text), as the language list reads the picked language from it. */
    public final PreferenceOption rowData;

    public DividerRow(PreferenceOption question, boolean checked, TableBase table) {
        super(null, question, checked, table, null);
        Intrinsics.g(table, "table");

        this.layoutRes = 2131428755;
        this.rowData = question;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
