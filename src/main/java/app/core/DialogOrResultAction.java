/*
 * Fills an alert dialog builder from AlertParams with the title, the message, a confirm button
 * and, only when a cancel label is present, a cancel button. The stored data must be AlertParams
 * and the callback a DialogInterface.OnClickListener. n casts its argument, checks it with nb.j.g,
 * writes into that argument's builder field a and returns Za.w_2.a.
 */
package app.core;

import android.content.DialogInterface;

import app.alert.AlertParams;
import app.alert.CancelDismissListener;
import app.article.image.DialogDismissListener;

/**
 * Behaviour depends on kind: 0 handles a pointer event, and any other value fills an alert dialog
 * builder from AlertParams.
 * The library kind R8 merged into it (0, the pointer event) is in DialogOrResultActionMerged.
 */
public final class DialogOrResultAction extends nb.l_2 implements mb.k {
    public final int kind;
    public final Object data;
    public final Object callback;
    /**
     * Used only when building the CancelDismissListener, so it has no effect when the alert has no
     * cancel label.
     */
    public final boolean flag;

    public DialogOrResultAction(int kind, Object data, Object callback, boolean flag) {
        super(1);
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object n(Object o0) {
        // The switch has only a default branch, so every kind, 0 included, runs the same code
        // here.
        switch (this.kind) {
            default: {
                i.e_2 showAlertDialog = (i.e_2) o0;
                nb.j.g(showAlertDialog, "$this$showAlertDialog");
                i.b_2 builder = showAlertDialog.a;
                builder.m = false;
                AlertParams alert = (AlertParams) this.data;
                builder.d = alert.title;
                builder.f = alert.message;
                final DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.callback;
                // The confirm button reuses the same click listener, wrapped in a
                // DialogDismissListener built with 1.
                DialogDismissListener confirmListener = new DialogDismissListener(listener, 1);
                builder.g = alert.confirm;
                builder.h = confirmListener;
                String cancelLabel = alert.cancel;
                // With a null cancel label, builder fields i and j keep whatever values they
                // already had, and no CancelDismissListener is created.
                if (cancelLabel != null) {
                    CancelDismissListener cancelListener = new CancelDismissListener(this.flag, listener);
                    builder.i = cancelLabel;
                    builder.j = cancelListener;
                }
                return Za.w_2.a;
            }
        }
    }
}
