package alertdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog.Builder under its renamed name {@code alertdialog.AlertBuilder}: the
 * dialog builder ({@link i.e_2}, the same class under its obfuscated name) whose parameters are given through
 * {@link #params} (the builder's P); create hands those that were given on to the real builder.
 */
public class AlertBuilder extends i.e_2 {
    /** The builder's parameters (P). */
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.items != null) {
            setItems(params.items, params.onItemClick);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            setNeutralButton(params.neutralText, params.neutralListener);
        }
        if (!params.cancelable) {
            setCancelable(false);
        }
        return super.create();
    }
}
