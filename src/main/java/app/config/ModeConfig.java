/*
 * Reads the "mode" string from an article's section config and maps it to a ThemeMode by matching
 * each constant's value. CLASSIC is returned when the config map or the mode key is missing, or
 * when the string matches no constant, so getMode never returns null.
 */
package app.config;

import app.channel.Config;
import app.channel.SectionKey;

import app.channel2.ArticleItem;

import app.json.MapValueReader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ModeConfig extends ArticleConfigBase {
   public final ThemeMode getMode() {
      ThemeMode themeMode;
      Map configMap = this.getConfigMap();
      if (configMap != null) {
         MapValueReader lookup = MapValueReader.find("mode", configMap, true);
         String mode = (String)lookup.cast(String.class, false);
         if (mode != null) {
            themeMode = null;

            // Linear scan in declaration order where the first match wins. The comparison uses
            // equals, so it is case-sensitive: "Dark" does not match a constant whose value is
            // "dark" and falls back to CLASSIC.
            for(ThemeMode candidate : ThemeMode.values()) {
               if (Intrinsics.areEqual(candidate.value, mode)) {
                  themeMode = candidate;
                  break;
               }
            }

            if (themeMode == null) {
               themeMode = ThemeMode.CLASSIC;
            }

            return themeMode;
         } else {
            themeMode = ThemeMode.CLASSIC;
            return themeMode;
         }
      } else {
         themeMode = ThemeMode.CLASSIC;
         return themeMode;
      }
   }

   public ModeConfig(Config remoteConfig, ArticleItem article, SectionKey section) {
      super(remoteConfig, article, section);
   }

   /** The like config of an article, read from the article's remote config. */
   public ModeConfig(ArticleItem article) {
      this(article.getRemoteConfig(), article, SectionKey.LIKE);
   }
}
