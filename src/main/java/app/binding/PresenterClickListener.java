package app.binding;

import android.view.View;

import app.grid.style.ArticleRowStyle;

/**
 * The click listener RowItemBinding builds for the article row's click expression (its number is kind): a click on
 * the row is handed to the row's cell (presenter), which opens what the cell stands for. presenter is set on each
 * bind, before the first click.
 */
public final class PresenterClickListener implements View.OnClickListener {
    public ArticleRowStyle presenter;
    public final int kind;

    public PresenterClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.presenter.onClick(view);
    }
}
