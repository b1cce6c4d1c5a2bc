/*
 * The mode value only picks a switch branch, and each branch ends by calling n with the view on
 * the function. So the function must be non-null for every mode, and a new mode number needs no
 * case of its own. Modes 3 and 5 are created by ToolbarLabel, 4 by IconButtonGroup for its chip
 * and 6 by LikeButton.
 */
package app.torrinor;

import android.view.View;

import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

import mb.k;

import nb.j;

/* Shared click listener; every mode forwards the clicked view to the function. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final k function;

    public ToolbarClickListener(int mode, k function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        k function = this.function;
        switch (this.mode) {
            case 0: {
                int defaultValue = ArticleToolBarView.DEFAULT_VALUE;
                function.n(view);
                return;
            }
            case 1: {
                int defaultValue = ArticleToolBarView.DEFAULT_VALUE;
                function.n(view);
                return;
            }
            case 2: {
                int defaultValue = ArticleToolBarView.DEFAULT_VALUE;
                j.g(function, "$tmp0");
                function.n(view);
                return;
            }
            case 3: {
                function.n(view);
                return;
            }
            case 4: {
                j.g(function, "$tmp0");
                function.n(view);
                return;
            }
            case 5: {
                function.n(view);
                return;
            }
            // LikeButton's mode 6, and any other value not listed, land here.
            default: {
                function.n(view);
                return;
            }
        }
    }
}
