package app.base;

import android.view.View;

/**
 * The click listener a binding builds for a click expression of its layout: a click is handed to the binding with
 * the number that tells which expression it was.
 */
public final class ClickHandler implements View.OnClickListener {
    public final BindingContract listener;
    public final int sourceId;

    public ClickHandler(BindingContract listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(view, this.sourceId);
    }
}
