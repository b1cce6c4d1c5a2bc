package app.swipe;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.renmetix.androidcore.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds, on first use, what a SwipeBackgroundCallback paints behind a swiped row. Kind 0 gives
 * the background in the callback's colour (its index); kind 1 gives the delete icon, tinted with
 * the callback's flags colour, or null when the drawable can't be had.
 */
public final class SwipeDrawableLoader extends Lambda implements Function0 {
    public final SwipeBackgroundCallback owner;
    public final int kind;

    public SwipeDrawableLoader(SwipeBackgroundCallback owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ColorDrawable(this.owner.index);
            default:
                Drawable icon = ContextCompat.getDrawable(this.owner.context, R.drawable.ic_swipe_delete);
                if (icon != null) {
                    icon = icon.mutate();
                    icon.setTint(this.owner.flags);
                }
                return icon;
        }
    }
}
