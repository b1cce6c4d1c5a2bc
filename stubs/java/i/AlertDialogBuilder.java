package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog.Builder under its renamed name {@code i.AlertDialogBuilder}: a real
 * AlertDialog.Builder, so its setters, create() and show() are AppCompat's own; it is the obfuscated builder
 * {@link e_2}, so the dialog actions that fill e_2's AlertParams field can fill it too.
 */
public class AlertDialogBuilder extends e_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
