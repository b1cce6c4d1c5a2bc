package app.binding;

import android.view.View;

import app.forms.DismissFormCell;

/**
 * The click listener ListItemBinding builds for the close icon of a form insert (kind 24 the quiz insert, 26 the
 * survey insert): a click asks the user to confirm dismissing the form. target is set on each bind, before the
 * first click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public DismissFormCell target;
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.target.showDismissConfirm(view);
    }
}
