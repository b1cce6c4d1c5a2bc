/*
 * A text-question row with its own layout. A click toggles the invalid flag instead of going to
 * the table's item click, and the row is dirty whenever that flag differs from the required value
 * it started at.
 */
package app.profile.rows;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import java.util.Map;

import app.settings.PreferenceOption;
import app.settings2.RowType;
import app.settings2.TableBase;
import app.settings2.TextProvider;

import nb.Intrinsics;

public class ImageQuestion extends TextQuestion {
    public final int layoutId6;

    // Default-argument bridge: bit 0 of the mask leaves the row type out.
    public ImageQuestion(RowType rowType0, PreferenceOption preferenceOption0, boolean z, TableBase tableBase0, int v) {
        // When bit 0 of v is set, the row type is replaced by null. The extras map is always null
        // here.
        this(((v & 1) == 0 ? rowType0 : null), preferenceOption0, z, tableBase0, null);
    }

    public ImageQuestion(TextProvider textProvider0, PreferenceOption preferenceOption0, boolean z, TableBase tableBase0, Map map0) {
        nb.Intrinsics.g(tableBase0, "table");
        super(textProvider0, preferenceOption0, z, tableBase0, map0);
        this.layoutId6 = 2131428770;
    }

    @Override  // app.settings2.TableItem
    public int getLayoutId() {
        return this.layoutId6;
    }

    @Override  // app.profile.rows.TextQuestion
    public void onClick(View view0) {
        nb.Intrinsics.g(view0, "view");
        ObservableBoolean observableBoolean0 = this.invalid;
        observableBoolean0.set(!observableBoolean0.get());
        // TextQuestion starts invalid equal to required, so dirty is true after an odd number of
        // clicks and false after an even number.
        this.dirty = this.required != observableBoolean0.get();
    }
}
