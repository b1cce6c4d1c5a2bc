/*
 * Adds horizontal spacing around each carousel item.
 */
package app.ui.carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import profile.actions.DimensionUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets 42 dp, so two neighbours end up 84 dp apart; top and bottom stay as
        // passed in.
        outRect.left = DimensionUtils.dpToPx(view, 42);
        outRect.right = DimensionUtils.dpToPx(view, 42);
    }
}
