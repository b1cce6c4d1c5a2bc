package app.article.image;

import android.content.Context;
import android.content.DialogInterface;
import app.coroutines.ActivityRequestAction;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;

/**
 * Dialog button listener: either posts an activity request for the given context,
 * or dismisses the dialog and forwards a positive click to the wrapped listener.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (kind) {
            case 0:
                // Kind 0 ignores which button was pressed and posts the same request for every
                // button.
                ScreenDependencies components = AppUtils.getComponents((Context) this.target);
                ActivityRequestAction request = new ActivityRequestAction(3);
                components.sessionOwner.post(request);
                return;

            default:
                dialog.dismiss();
                DialogInterface.OnClickListener callback = (DialogInterface.OnClickListener) this.target;
                if (callback != null) {
                    // The wrapped listener always receives -1, BUTTON_POSITIVE, whichever button
                    // fired.
                    callback.onClick(dialog, -1);
                }
        }
    }
}
