/*
 * Callback that runs on a ready CoreActivity and finds the bottom navigation tab whose plugin has
 * the same uniqueIdentifier as the given plugin. It stores that tab's position in a shared
 * Ref.ObjectRef, then resumes the waiting coroutine. Only PLUGIN tabs with properties are
 * considered. A plugin is rebuilt from each such tab, from its url property when that parses,
 * otherwise from the whole property map. The scan does not stop at a match, so the last matching
 * position is kept.
 */
package app.navigation2;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.docs.CoreActivityCallback;
import navigation.BottomNavigationKt;
import kotlin.coroutines.Continuation;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.plugin.PluginFactory;
import app.json.MapValueReader;
import factories.LazyFactory;
import com.renmetix.androidcore.content.tabs.TabJson;
import app.tabs.StyleEnum;

public final class SelectPluginNavItemAction implements CoreActivityCallback {
  public final Continuation continuation;

  public final Ref.ObjectRef selection;

  public final Plugin plugin;

  public final ActionHandler host;

  public SelectPluginNavItemAction(Continuation continuation, Plugin plugin, Ref.ObjectRef selection, ActionHandler host) {
    this.continuation = continuation;
    this.plugin = plugin;
    this.selection = selection;
    this.host = host;
  }

  @Override
  public final void onCoreActivityReady(CoreActivity activity) {
    // Stores the position of the plugin menu item whose plugin matches this plugin
    View view = activity.findViewById(2131230874);
    List menuItems = BottomNavigationKt.getMenuItems((BottomNavigationView) view);
    if (!menuItems.isEmpty()) {
      Iterator iterator = menuItems.iterator();
      int index = 0;
      while (iterator.hasNext()) {
        Object next = iterator.next();
        int nextIndex = index + 1;
        // itemPlugin is declared inside the loop, so a tab without properties leaves it null and
        // is skipped below.
        Plugin itemPlugin = null;
        // index only turns negative after int overflow, and throwIndexOverflow then always throws.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        TabJson navItem = (TabJson) next;
        if (navItem.getType() == StyleEnum.PLUGIN) {
          Map extras = navItem.getProperties();
          if (extras != null) {
            // A missing url gives null here, and building then falls back to the full property
            // map.
            String url = (String) MapValueReader.getValue("url", extras, true).convertTo(String.class, false);
            ActionHandler host = this.host;
            if (url != null) {
              HttpUrl parsedUrl = LazyFactory.parseUrl(url);
              // When parseUrl gives null, the tab is also built from the full property map. Both
              // paths use the host's current time window.
              if (parsedUrl != null) {
                itemPlugin = PluginFactory.buildPlugin(parsedUrl, host.appContext.getTimeWindow(), null, null);
              } else {
                itemPlugin = PluginFactory.createPlugin(extras, host.appContext.getTimeWindow(), null);
              }
            } else {
              itemPlugin = PluginFactory.createPlugin(extras, host.appContext.getTimeWindow(), null);
            }
          }
          if (itemPlugin != null) {
            String identifier = plugin.uniqueIdentifier;
            // areEqual is null-safe, so two null identifiers also count as a match. Example: a
            // matching tab at index 2 stores Integer 2.
            if (Intrinsics.areEqual(itemPlugin.uniqueIdentifier, identifier)) {
              selection.element = Integer.valueOf(index);
            }
          }
        }
        index = nextIndex;
      }
    }
    Unit unit = Unit.INSTANCE;
    // The continuation resumes whether or not any tab matched, so the caller always continues.
    continuation.resumeWith(unit);
  }
}
