/*
 * Holds the plugins map taken from the config defaults, together with a plugin list that starts as
 * null.
 */
package app.config;

import java.util.List;
import java.util.Map;

public final class PluginConfig {
   public final Map plugins;
   public List pluginList;

   public PluginConfig(Map plugins) {
      super();
      this.plugins = plugins;
      this.pluginList = null;
   }
}
