package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog.Builder under its renamed name {@code i.AlertDialogBuilder}: a real
 * AlertDialog.Builder, so its setters, create() and show() are AppCompat's own.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
