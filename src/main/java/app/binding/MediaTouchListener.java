package app.binding;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.adapters.MediaItemConfig;

import com.ortiz.touchview.TouchImageView;

/**
 * The touch listener ListItemBinding builds for a zoomable media item (kind 1; target is the item's config): while
 * the image is zoomed in, the pager around it is kept from taking the touch, so a drag pans the image instead of
 * turning the page. The touch itself is left to the image.
 */
public final class MediaTouchListener implements View.OnTouchListener {
    public MediaItemConfig target;
    public final int kind;

    public MediaTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null && view instanceof TouchImageView) {
            parent.requestDisallowInterceptTouchEvent(((TouchImageView) view).isZoomed());
        }
        return false;
    }
}
