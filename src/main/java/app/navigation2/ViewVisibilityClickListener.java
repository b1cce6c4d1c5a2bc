/*
 * Dialog click listener that asks the host to show the context menu for the captured view, passing
 * Boolean.TRUE. Every mode leads to the same call, and the clicked button id is not read.
 */
package app.navigation2;

import android.content.DialogInterface;
import android.view.View;

public final class ViewVisibilityClickListener implements DialogInterface.OnClickListener {
  public final int mode;

  public final ActionHandler host;

  public final View targetView;

  public ViewVisibilityClickListener(ActionHandler host, View v, int mode) {
    this.mode = mode;
    this.host = host;
    this.targetView = v;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    switch (mode) {
      case 0 -> {
        ActionHandler host = this.host;
        View onView = targetView;
        // The captured view is passed as is, so the host receives whatever view this listener was
        // built with.
        host.showContextMenu(onView, Boolean.TRUE);
      }
      default -> {
        ActionHandler host = this.host;
        View onView = targetView;
        host.showContextMenu(onView, Boolean.TRUE);
      }
    }
  }
}
