/*
 * Closes the dialog on any click and, when asked to, reports the click to a wrapped listener as a
 * cancel.
 */
package app.alert;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener cancelListener;
    public final boolean notifyCancel;

    public CancelDismissListener(boolean notifyCancel, DialogInterface.OnClickListener cancelListener) {
        this.notifyCancel = notifyCancel;
        this.cancelListener = cancelListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.notifyCancel && this.cancelListener != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE, so the wrapped listener sees a
            // negative-button click whatever was actually pressed.
            this.cancelListener.onClick(dialog, -2);
        }
    }
}
