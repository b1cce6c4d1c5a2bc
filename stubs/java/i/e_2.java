package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog.Builder under its obfuscated name {@code i.e_2}: a real
 * AlertDialog.Builder whose parameters can also be given through its obfuscated field {@code a} (the builder's
 * AlertController.AlertParams, {@link b_2}); create, and its obfuscated name {@code a()}, hand those that were given
 * on to the real builder before it creates the dialog.
 */
public class e_2 extends AlertDialog.Builder {
    /** The builder's parameters (P). */
    public final b_2 a = new b_2();

    public e_2(Context context) {
        super(context);
    }

    /** create. */
    public final AlertDialog a() {
        return create();
    }

    @Override
    public AlertDialog create() {
        if (a.d != null) {
            setTitle(a.d);
        }
        if (a.f != null) {
            setMessage(a.f);
        }
        if (a.g != null) {
            setPositiveButton(a.g, a.h);
        }
        if (a.i != null) {
            setNegativeButton(a.i, a.j);
        }
        if (!a.m) {
            setCancelable(false);
        }
        return super.create();
    }
}
