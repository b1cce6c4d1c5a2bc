/*
 * Wraps the notification center section map and answers per-channel questions from a nested
 * new_article.channels map read from the settings field. Both feature switches delegate to
 * isEnabled, which here defaults to off when the "enabled" key is missing. Channel lookups key the
 * channels map by the channel id as a string. A missing entry or a missing flag leaves the channel
 * allowed.
 */
package app.config;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.json.MapValueReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelConfig extends ConfigSection {
   public Map settings;

   /** Whether this feature section is switched on (isEnabled), as the nav items read the availability feature. */
   public final boolean isAvailabilityEnabled() {
      return isEnabled();
   }

   /** Whether this feature section is switched on (isEnabled), as the conversation screen reads the notification center. */
   public final boolean isActive() {
      return isEnabled();
   }

   /**
    * Overrides the base default, so a section without an "enabled" key counts as disabled.
    */
   @Override
   public final boolean isDefaultEnabled() {
      return false;
   }

   public final boolean isChannelEnabled(Channel channel) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      Map channelsConfig = getChannelsConfig();
      // Starts true, so a missing channels map, a missing entry for this id, or a missing
      // userConfigurable flag all leave the channel enabled. For example, channel id 42 is looked
      // up under the key "42".
      boolean enabled = true;
      if (channelsConfig != null) {
         Map channelEntry = (Map)MapValueReader.find(String.valueOf(channel.getId()), channelsConfig, true).cast(Map.class, true);
         if (channelEntry != null) {
            Boolean userConfigurable = MapValueReader.find("userConfigurable", channelEntry, true).asBoolean();
            if (userConfigurable != null) {
               enabled = userConfigurable;
            }
         }
      }
      return enabled;
   }

   public final Map getChannelsConfig() {
      Map settings = this.settings;
      Map none = null;
      Map newArticle;
      if (settings != null) {
         newArticle = (Map)MapValueReader.find("new_article", settings, true).cast(Map.class, false);
      } else {
         newArticle = null;
      }
      // Both levels must exist; a null settings map or a missing new_article map yields null.
      return newArticle != null ? (Map)MapValueReader.find("channels", newArticle, true).cast(Map.class, true) : none;
   }

   public final List getChannelIds() {
      Map channelsConfig = getChannelsConfig();
      List ids;
      if (channelsConfig != null) {
         // Collects only the keys, in the map's iteration order; the values are ignored.
         ArrayList keys = new ArrayList(channelsConfig.size());
         ids = keys;
         for (Map.Entry entry : (Set<Map.Entry>)channelsConfig.entrySet()) {
            keys.add((String)entry.getKey());
         }
      } else {
         // Returns an empty list rather than null when there is no channels map.
         ids = EmptyList.INSTANCE;
      }
      return ids;
   }

   /** The section's settings map. */
   public Map getNotificationCenter() {
      return this.config;
   }

   /** Replaces the section's settings with the given ones (the server's notification center settings). */
   public void setNotificationCenter(Map settings) {
      // The identity check skips the clear when the same map is passed in; otherwise the map would
      // be emptied before putAll copied from it.
      if (settings != this.config) {
         this.config.clear();
         this.config.putAll(settings);
      }
   }

   public ChannelConfig(int kind, Map config) {
      super(kind, config);
   }
}
