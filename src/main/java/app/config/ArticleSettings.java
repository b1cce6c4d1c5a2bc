/*
 * Reads article settings from the remote config's general section. A kotlin Lazy delegate built
 * with ConfigProvider index 0 loads the section on first access and keeps it for later calls. Each
 * getter reads that map and casts only the key it needs; when the section is missing it returns
 * null or zero. Browser type falls back from the plugin key to the general key, and allowed
 * languages may be stored as a list or as one joined string. The two event relevance windows are
 * stored in minutes and returned in milliseconds.
 */
package app.config;

import app.channel.Config;

import kotlin.Lazy;

import app.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringSplitter;

import app.json.MapValueReader;

import java.util.List;
import java.util.Map;

public final class ArticleSettings {
   /**
    * Holds the general section map; getValue runs ConfigProvider case 0 on first access, and the
    * result may be null.
    */
   public final Lazy aConfig$delegate;

   public final Map getConfig() {
      return (Map)this.aConfig$delegate.getValue();
   }

   /** The settings' values (getConfig), in the call form the article item uses; null when there are none. */
   public final Map values() {
      return getConfig();
   }

   public final String getDefaultBrowserType() {
      Map config = this.getConfig();
      String browserType;
      if (config != null) {
         // The plugin-specific key wins whenever it holds a string; otherwise control falls
         // through to the general defaultBrowserType key.
         browserType = (String)MapValueReader.find("defaultPluginBrowserType", config, true).cast(String.class, true);
         if (browserType != null) {
            return browserType;
         }
      }

      // getConfig returns the same value the Lazy already holds, so this null check agrees with
      // the first one.
      Map fallbackConfig = this.getConfig();
      browserType = fallbackConfig != null ? (String)MapValueReader.find("defaultBrowserType", fallbackConfig, true).cast(String.class, true) : null;
      return browserType;
   }

   public final String getForcedLanguage() {
      MapValueReader lookup;
      Map config = this.getConfig();
      if (config != null) {
         lookup = MapValueReader.find("forcedLanguage", config, true);
      } else {
         lookup = null;
      }
      return lookup != null ? (String)lookup.cast(String.class, true) : null;
   }

   public final List getAllowedLanguages() {
      MapValueReader lookup;
      Map config = this.getConfig();
      List languages = null;
      if (config != null) {
         lookup = MapValueReader.find("allowedLanguages", config, true);
         // A real list is returned as is, while a plain string goes through StringSplitter.split,
         // so either stored form gives a List; any other value leaves the result null.
         List list = (List)lookup.cast(List.class, true);
         if (list == null) {
            String joined = (String)lookup.cast(String.class, true);
            if (joined != null) {
               languages = StringSplitter.split(joined);
            }
         } else {
            languages = list;
         }
      }
      return languages;
   }

   public final long getEventRelevanceBefore() {
      Map config = this.getConfig();
      Double minutes;
      long relevance;
      if (config != null && (minutes = (Double)MapValueReader.find("eventRelevanceBefore", config, true).cast(Double.class, false)) != null) {
         // The long cast truncates fractional minutes, so 1.9 becomes 1 and the method returns
         // 60000 ms; a missing key or section gives 0.
         relevance = (long)minutes.doubleValue();
      } else {
         relevance = 0L;
      }
      // minutes to milliseconds
      return relevance * 60 * 1000L;
   }

   public final long getEventRelevanceAfter() {
      Map config = this.getConfig();
      Double minutes;
      long relevance;
      if (config != null && (minutes = (Double)MapValueReader.find("eventRelevanceAfter", config, true).cast(Double.class, false)) != null) {
         relevance = (long)minutes.doubleValue();
      } else {
         relevance = 0L;
      }
      // minutes to milliseconds
      return relevance * 60 * 1000L;
   }

   /** getDefaultBrowserType under the name the plugin builders use. */
   public final String browserTypeName() {
      return getDefaultBrowserType();
   }

   /** getAllowedLanguages under the name the language filter uses. */
   public final List getAvailable() {
      return getAllowedLanguages();
   }

   public ArticleSettings(Config remoteConfig) {

      super();

      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      // ConfigProvider index 0 selects the general-section branch, and the Lazy defers that lookup
      // until a getter first needs it.
      this.aConfig$delegate = LazyFactory.create(new ConfigProvider(remoteConfig, 0));
   }
}
