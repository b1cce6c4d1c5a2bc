/*
 * Shows a confirm-style alert once the core activity is ready: the params, click listener and
 * destructive flag are kept until the callback fires, then applied to a fresh dialog builder.
 */
package app.alert;

import android.content.DialogInterface;

import app.core.DialogOrResultAction;
import i.AlertDialogBuilder;
import app.docs.CoreActivityCallback;

import com.renmetix.androidcore.CoreActivity;

public final class AlertDialogShower implements CoreActivityCallback {
  public final AlertParams params;
  public final DialogInterface.OnClickListener listener;
  public final boolean destructive;

  public AlertDialogShower(AlertParams params, DialogInterface.OnClickListener listener, boolean destructive) {
    this.params = params;
    this.listener = listener;
    this.destructive = destructive;
  }

  @Override
  public final void onCoreActivityReady(CoreActivity activity) {
    DialogOrResultAction action = new DialogOrResultAction(1, this.params, this.listener, this.destructive);
    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
    // The action must fill in the builder before create(), since the dialog is built from the
    // builder's state at that point.
    action.invoke(builder);
    builder.create().show();
  }
}
