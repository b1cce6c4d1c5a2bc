package callbacks;

import androidx.databinding.Observable;

import app.settings2.TableItem;

/**
 * The callback a table row registers on one of its observable fields: kind 2 is a text row's input (TextRow), whose
 * edit marks the row as changed (dirty), so the table saves it, and clears the error shown for it.
 */
public final class RowCallback extends Observable.OnPropertyChangedCallback {
    public final TableItem row;
    public final int kind;

    public RowCallback(TableItem row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        this.row.dirty = true;
        this.row.rendered.set(null);
    }
}
