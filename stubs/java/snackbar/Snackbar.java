package snackbar;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for com.google.android.material.snackbar.Snackbar under its renamed name {@code snackbar.Snackbar}: it
 * holds a real Snackbar; {@link #view} is the real snackbar's view (its protected field), and make, setAction and
 * show hand on to the real members. The shrinker dropped make's duration argument; Snackbar.LENGTH_LONG is given.
 */
public final class Snackbar {
    /** The real snackbar. */
    public final com.google.android.material.snackbar.Snackbar snackbar;
    /** The snackbar's view, whose first child is its SnackbarContentLayout. */
    public final ViewGroup view;

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
    }

    /** Snackbar.make(view, text, LENGTH_LONG). */
    public static Snackbar make(View view, CharSequence text) {
        return new Snackbar(com.google.android.material.snackbar.Snackbar.make(view, text,
                com.google.android.material.snackbar.Snackbar.LENGTH_LONG));
    }

    /** Snackbar.setAction(text, listener). */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    /** Snackbar.show(). */
    public void show() {
        snackbar.show();
    }
}
