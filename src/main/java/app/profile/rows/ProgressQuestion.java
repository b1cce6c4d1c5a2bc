package app.profile.rows;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.settings2.RowType;
import app.settings2.TableBase;
import app.settings2.TableItem;

public final class ProgressQuestion extends TableItem {
    public final ObservableInt progress;
    public final int layoutId;
    /** Whether the row shows: hidden until a user-started image download runs (the offline settings' work observer sets it). */
    public final ObservableBoolean visible;

    public ProgressQuestion(TableBase tableBase0) {
        super(RowType.PROGRESS_BAR, tableBase0, null);
        // Starts at zero. ObservableInt lets bound views follow later updates.
        this.progress = new ObservableInt(0);
        this.layoutId = 2131428764;
        this.visible = new ObservableBoolean(false);
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
