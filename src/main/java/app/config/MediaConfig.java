/*
 * Wraps a media settings map and reports the preferred media ratio, using 0.5625 (9/16) whenever
 * asFloat finds no "preferredMediaRatio" value.
 */
package app.config;

import app.json.MapValueReader;

import java.util.Map;

public final class MediaConfig extends ConfigSection {
   public final float getPreferredMediaRatio() {
      float mediaRatio = 0.0F;
      Float ratio = MapValueReader.find("preferredMediaRatio", this.config, true).asFloat();
      if (ratio != null) {
         mediaRatio = ratio;
      }

      return ratio != null ? mediaRatio : 0.5625F;
   }

   public MediaConfig(int kind, Map config) {
      super(kind, config);
   }
}
