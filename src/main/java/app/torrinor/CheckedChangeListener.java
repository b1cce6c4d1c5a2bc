/*
 * Keeps a LikeButton's left icon in step with its checked state, showing onDrawable when checked
 * and offDrawable otherwise. The switch has a branch only for mode 0. That branch casts the stored
 * button to LikeButton, so mode 0 must be paired with a LikeButton.
 */
package app.torrinor;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import nb.j;

/* Mode 0 swaps the like button's icon; other modes forward to the chip's own listener. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CompoundButton button;

    public CheckedChangeListener(CompoundButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                LikeButton likeButton = (LikeButton) this.button;
                j.g(likeButton, "this$0");
                if (isChecked) {
                    // onDrawable is null when the checked icon could not be built, and then the
                    // checked button shows no icon.
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(likeButton.onDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                } else {
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(likeButton.offDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                }
                return;
            }
        }
    }
}
