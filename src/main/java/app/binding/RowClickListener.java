package app.binding;

import android.view.View;

import app.profile.rows.ProfileQuestion;

/**
 * The click listener ListItemBinding builds for the profile row (kind 1): a click on the row is handed to the
 * row's table (onRowClick), as the other rows' clicks are. target is set on each bind, before the first click.
 */
public final class RowClickListener implements View.OnClickListener {
    public ProfileQuestion target;
    public final int kind;

    public RowClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.target.table.onRowClick(this.target, view, false);
    }
}
