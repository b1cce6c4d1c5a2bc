/*
 * Wraps the ConfigBarContent and SearchBarContent singletons in ComposableLambdaImpl holders once,
 * at class initialisation, so callers reuse the same four composable objects. Each holder gets its
 * own key and has tracked set to false.
 */
package app.widget;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConfigComposables {
  public static final ComposableLambdaImpl CONFIGURATION_BAR;
  public static final ComposableLambdaImpl SAVE_BUTTON;
  public static final ComposableLambdaImpl SEARCH_BUTTON;
  public static final ComposableLambdaImpl SEARCH_BAR;

  static {
    ConfigBarContent configBarContent = ConfigBarContent.CONFIGURATION_BAR;
    CONFIGURATION_BAR = new ComposableLambdaImpl(1577536020, false, configBarContent);
    ConfigBarContent configBarContent2 = ConfigBarContent.SAVE_BUTTON;
    SAVE_BUTTON = new ComposableLambdaImpl(-1727427293, false, configBarContent2);
    ConfigBarContent configBarContent3 = ConfigBarContent.SEARCH_BUTTON;
    SEARCH_BUTTON = new ComposableLambdaImpl(-1335389516, false, configBarContent3);
    SearchBarContent searchBarContent = SearchBarContent.INSTANCE;
    SEARCH_BAR = new ComposableLambdaImpl(-1594402184, false, searchBarContent);
  }
}
