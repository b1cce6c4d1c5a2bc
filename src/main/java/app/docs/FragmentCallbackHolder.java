package app.docs;

import android.util.SparseArray;

import app.request.Z_2;

/**
 * Holder of six references, all final and set only in the constructor. Nothing here changes them
 * afterwards.
 */
public final class FragmentCallbackHolder implements X4.d_2 {
    public final androidx.fragment.app.d_2 fragmentManager;
    public final nb.v_2 callbackRef;
    public final nb.r_2 flag;
    public final Z_2 navController;
    public final String tag;
    public final SparseArray resultViews;

    public FragmentCallbackHolder(androidx.fragment.app.d_2 fragmentManager, SparseArray resultViews, nb.v_2 callbackRef, String tag, nb.r_2 flag, Z_2 navController) {
        this.fragmentManager = fragmentManager;
        this.resultViews = resultViews;
        this.callbackRef = callbackRef;
        this.tag = tag;
        this.flag = flag;
        this.navController = navController;
    }
}
