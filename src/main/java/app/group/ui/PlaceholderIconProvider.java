package app.group.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the back stack entry of a navigation graph, found through the captured fragment's
 * NavController. Kind picks the graph.
 */
public final class PlaceholderIconProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment resources;

    public PlaceholderIconProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.resources = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.resources;
        // Kinds 0 and 1 share one graph. Kinds 2 to 4 share a second. Kinds 5 to 9 and any
        // other value share a third. A new kind without its own case falls into the default.
        switch (i) {
            case 0:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231401);
            case 1:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231401);
            case 2:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231141);
            case 3:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231141);
            case 4:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231141);
            case 5:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
            case 6:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
            case 7:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
            case 8:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
            case 9:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
            default:
                return com.bumptech.glide.d_2.X(fragment).getBackStackEntry(2131231554);
        }
    }
}
