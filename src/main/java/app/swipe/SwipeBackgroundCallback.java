package app.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe callback that paints a colored background and an icon behind a row as it is swiped. Rows
 * tagged with SWIPE_DISABLED_TAG get no drawing and no listener call.
 */
public final class SwipeBackgroundCallback extends ItemTouchHelper.SimpleCallback {
    // The listener to be invoked when a swipe action happens
    public final Function2<? super RecyclerView.ViewHolder, ? super Integer, Unit> swipeListener;
    // The context this callback was created with
    public final Context context;
    // Lazy initialization of the icon drawable
    public final Lazy iconDrawable$delegate;
    public final int index;
    public final int flags;
    // Lazy initialization of the background color for the swipe action
    public final Lazy backgroundColor$delegate;

    /**
     * Rows are compared against this tag with areEqual, so only a tag equal to this string
     * disables swiping.
     */
    private static final String SWIPE_DISABLED_TAG = "swipeDisabled";

    // Constructor for the SwipeBackgroundCallback class
    public SwipeBackgroundCallback(Context context, int index, Function2<? super RecyclerView.ViewHolder, ? super Integer, Unit> swipeListener) {
        // No drag directions; swiping to the left only
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.flags = -1;
        this.index = index;
        // Set the listener to be invoked when a swipe action happens
        this.swipeListener = swipeListener;

        // Lazy initialization of the icon drawable
        this.iconDrawable$delegate = LazyKt.lazy(new SwipeDrawableLoader(this, 1));

        // Lazy initialization of the background color for the swipe action
        this.backgroundColor$delegate = LazyKt.lazy(new SwipeDrawableLoader(this, 0));
    }

    // Draws the swipe background and icon under the item
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Retrieve the itemView from the viewHolder
        View itemView = viewHolder.itemView;
        // Skip items that are disabled for swiping
        if (!Intrinsics.areEqual(itemView.getTag(), SWIPE_DISABLED_TAG)) {
            // Retrieve the icon drawable
            Drawable icon = (Drawable) this.iconDrawable$delegate.getValue();
            // With no icon, neither the icon nor the background is drawn, but the row is still
            // moved by the default drawing below.
            if (icon != null) {
                // Calculate the vertical margin for the icon
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                // Calculate the top and bottom positions for the icon
                int iconTop = itemView.getTop() + ((itemView.getHeight() - icon.getIntrinsicHeight()) / 2);
                // Centres the icon vertically. For a 120px row with top 300 and a 48px icon, the
                // margin is 36, so the icon spans 336 to 384.
                int iconBottom = iconTop + icon.getIntrinsicHeight();

                // Based on the direction of the swipe, set the bounds of the icon and the background color
                if (dX > 0) {  // Swiping to the right
                    int iconLeft = itemView.getLeft() + iconMargin;
                    // The left bound given here lies past the right bound
                    icon.setBounds(icon.getIntrinsicWidth() + iconLeft, iconTop, itemView.getLeft() + iconMargin, iconBottom);

                    // Set the bounds of the background color
                    ((ColorDrawable) this.backgroundColor$delegate.getValue()).setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX), itemView.getBottom());
                } else if (dX < 0) {  // Swiping to the left
                    // Calculate the left and right positions for the icon
                    int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                    // The icon keeps the same margin from the right edge as from the top. For
                    // right 1080, margin 36 and width 48, it spans 996 to 1044.
                    int iconRight = itemView.getRight() - iconMargin;
                    // Set the bounds of the icon
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    // Set the bounds of the background color
                    ((ColorDrawable) this.backgroundColor$delegate.getValue()).setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {  // No swipe
                    // Set the bounds of the background color to a rectangle of zero area
                    ((ColorDrawable) this.backgroundColor$delegate.getValue()).setBounds(0, 0, 0, 0);
                }

                // Draw the background color and the icon
                ((ColorDrawable) this.backgroundColor$delegate.getValue()).draw(canvas);
                // The icon is drawn after the background so it sits on top of it.
                icon.draw(canvas);
            }
            // Call the superclass method to finish drawing
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    // Moving items is not supported
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Returning false leaves the adapter order unchanged; with no drag directions given, no
        // move should reach here.
        return false;
    }

    // Method called when an item is swiped
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Disabled rows never reach the listener. onChildDraw also skips super for them, so the
        // default drawing never moves these rows.
        View view = viewHolder.itemView;
        if (!Intrinsics.areEqual(view.getTag(), SWIPE_DISABLED_TAG)) {
            this.swipeListener.invoke(viewHolder, direction);
        }
    }
}
