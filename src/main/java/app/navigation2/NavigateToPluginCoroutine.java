/*
 * Suspend lambda that opens a plugin screen. It builds a ready ComponentContent from the host's
 * app context and serializes the plugin to JSON with Moshi. The JSON and any URL params are packed
 * into a NavDestinationVariables bundle entry, and the lambda navigates from the target view's nav
 * controller. The result is Unit when a view was present and null when it was not. Unlike a fixed
 * Unit, invoke passes that value on to the caller.
 */
package app.navigation2;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.channel2.ComponentContent;
import app.params.Navigator;
import app.html.HtmlParser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import profile.actions.DimensionUtils;
import kotlin.ResultKt;
import app.json.JsonFactory;

public final class NavigateToPluginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ActionHandler host;

  public final Map urlParams;

  public final Plugin plugin;

  public final View targetView;

  /**
   * The parameter order is view, plugin, continuation, host, map, and create passes values in that
   * same order.
   */
  public NavigateToPluginCoroutine(View view, Plugin plugin, Continuation continuation, ActionHandler host, Map map) {
    super(2, continuation);
    this.host = host;
    this.urlParams = map;
    this.plugin = plugin;
    this.targetView = view;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    NavigateToPluginCoroutine lambda = (NavigateToPluginCoroutine) create(scope, (Continuation) completion);
    // The body's result is returned unchanged here, so a null from a missing view reaches the
    // caller.
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new NavigateToPluginCoroutine(targetView, plugin, continuation, host, urlParams);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);

    ActionHandler actionHandler = host;
    final ComponentContent componentContext = new ComponentContent(actionHandler.appContext);
    // The context is flagged ready before its parcelable form is taken below.
    componentContext.setReady(true);

    final Plugin plugin = this.plugin;
    final Map pluginUrlParams;

    // Example: with urlParams {id=5}, the map holds "plugin" with the JSON and "pluginUrlParams"
    // with {id=5}. With null params, it holds only "plugin".
    if (urlParams != null) {
      // Serialized plugin together with the provided URL params
      Moshi moshi = JsonFactory.moshi();
      // Both branches serialize the same way: a Plugin adapter with no annotations.
      String pluginJson = moshi.adapter(Plugin.class, Util.NO_ANNOTATIONS, null).toJson(plugin);
      Pair pluginPair = new Pair("plugin", pluginJson);

      Pair urlParamsPair = new Pair("pluginUrlParams", urlParams);

      pluginUrlParams = MapsKt.mapOf(pluginPair, urlParamsPair);
    } else {
      // Serialized plugin only
      Moshi moshi = JsonFactory.moshi();
      String pluginJson = moshi.adapter(Plugin.class, Util.NO_ANNOTATIONS, null).toJson(plugin);
      Pair pluginPair = new Pair("plugin", pluginJson);
      pluginUrlParams = MapsKt.mapOf(pluginPair);
    }

    // Create argument bundle
    Bundle arguments = new Bundle();
    NavDestinationVariables parcelableArgs =
        new NavDestinationVariables(
            componentContext.toParcelable(),
            HtmlParser.toParcelableMap(pluginUrlParams)
        );
    arguments.putParcelable("navDestinationVariables", parcelableArgs);

    // Navigate from the target view and return the unit when done
    Unit result;
    View targetView = this.targetView;
    // Without a view there is no nav controller to find, so the bundle built above goes unused.
    if (targetView != null) {
      Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231735, arguments, 12);
      result = Unit.INSTANCE;
    } else {
      // No view to navigate from
      result = null;
    }

    // A null result means navigation was skipped, and the caller sees this through invoke.
    return result;
  }
}
