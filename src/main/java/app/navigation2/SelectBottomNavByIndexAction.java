/*
 * Callback that runs on a ready CoreActivity and selects the bottom navigation item at a given
 * index, then resumes the waiting coroutine with Unit. The item id is found by resource name,
 * using the context held in the host's dependency holder.
 */
package app.navigation2;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.CoreActivity;

import java.util.List;

import kotlin.Unit;
import app.core2.ScreenDependencies;
import app.docs.CoreActivityCallback;
import navigation.BottomNavigationKt;
import kotlin.coroutines.Continuation;

public final class SelectBottomNavByIndexAction implements CoreActivityCallback {
  public final int index;

  public final ActionHandler host;

  public final Continuation continuation;

  public SelectBottomNavByIndexAction(int i, ActionHandler actionHandler, Continuation continuation) {
    this.index = i;
    this.host = actionHandler;
    this.continuation = continuation;
  }

  @Override
  public final void onCoreActivityReady(CoreActivity coreActivity) {
    View view = coreActivity.findViewById(2131230874);
    // The cast assumes the view found by that id is a BottomNavigationView, and a different type
    // throws ClassCastException.
    BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
    List menuItems = BottomNavigationKt.getMenuItems(bottomNavigationView);
    if (!menuItems.isEmpty()) {
      int i = index;
      // Example: index 3 with five items selects an item, while index 5 or an empty menu leaves
      // the selection unchanged.
      if (i < menuItems.size()) {
        // Menu item ids are named content_navigation_<index>
        ActionHandler actionHandler = host;
        Context context = ((ScreenDependencies) actionHandler.appContext.dependencyHolder.value).context;
        // getIdentifier looks the name up in the app's own package and returns 0 if no such id
        // exists.
        bottomNavigationView.setSelectedItemId(context.getResources().getIdentifier("content_navigation_" + i, "id", ((ScreenDependencies) actionHandler.appContext.dependencyHolder.value).context.getPackageName()));
      }
    }
    Unit unit = Unit.INSTANCE;
    // The continuation resumes on every path, so the suspended caller always continues.
    continuation.resumeWith(unit);
  }
}
