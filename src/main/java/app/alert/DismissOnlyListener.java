/*
 * Shared listener that only closes the dialog, whichever button or item was clicked.
 */
package app.alert;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
  public static final DismissOnlyListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  static {
    INSTANCE = new DismissOnlyListener();
  }
}
