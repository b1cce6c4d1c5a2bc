package alertdialog;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat.app.AlertController.AlertParams under its renamed name {@code alertdialog.AlertParams}:
 * the parameters an {@link AlertBuilder} collects (mTitle, mMessage, the three buttons' texts and listeners, mItems with
 * mOnClickListener, mCancelable); the builder hands them on to the real AlertDialog.Builder when it creates the dialog.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onItemClick;
    public boolean cancelable = true;
}
