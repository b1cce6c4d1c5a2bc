/*
 * Keeps a toggle button's left compound icon in step with its checked state: checkedDrawable when
 * checked, defaultDrawable otherwise. Both drawables are fixed at construction, so each change
 * only swaps between those two instances and nothing is rebuilt.
 */
package app.torrinor;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

import nb.j;

import androidx.appcompat.widget.AppCompatToggleButton;

public final class CheckedDrawableListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatToggleButton button;
    public final BitmapDrawable checkedDrawable;
    public final BitmapDrawable defaultDrawable;

    public CheckedDrawableListener(AppCompatToggleButton button, BitmapDrawable checkedDrawable, BitmapDrawable defaultDrawable) {
        this.button = button;
        this.checkedDrawable = checkedDrawable;
        this.defaultDrawable = defaultDrawable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultValue = ArticleToolBarView.DEFAULT_VALUE;
        // Compound drawables are a TextView API, so the toggle is handled through that supertype.
        TextView textView = this.button;
        j.g(textView, "$this_apply");
        BitmapDrawable defaultDrawable = this.defaultDrawable;
        j.g(defaultDrawable, "$defaultDrawable");
        if (isChecked) {
            // Intrinsic bounds keep each drawable at its own size, and the top, right and bottom
            // slots are cleared on every change.
            textView.setCompoundDrawablesWithIntrinsicBounds(this.checkedDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(defaultDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }
}
