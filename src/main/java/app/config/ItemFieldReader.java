/*
 * A zero-argument function whose index chooses one field to read from the item map it was given,
 * so one class can supply many lazy field initializers. Most branches cast a single path and
 * return null when it is absent. Some decode HTML text, some build objects such as ad info, a Size
 * or audio tracks, and a few substitute defaults like "", 0 or false. Case 18 instead computes a
 * hash over the whole map.
 */
package app.config;

import android.util.Size;

import app.docs.HtmlTextUtils;

import app.ads.AdInfoReader;
import app.article.media.AudioTrack;

import app.json.MapValueReader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemFieldReader extends Lambda implements Function0 {
   public final Map aEvents;
   public final int index;

   /**
    * params is stored as aEvents, and every branch of invoke reads from it.
    */
   public ItemFieldReader(int index, Map params) {

      super(0);
      this.index = index;
      this.aEvents =  params;
   }

   @Override
   public final Object invoke() {
      switch(index) {
         case 0:
            return (List)MapValueReader.find("canCreateConversationWithProfileMatchingFilters", this.aEvents, true).cast(List.class, false);
         case 1: {
            Map landscape = (Map)MapValueReader.find("landscape", this.aEvents, true).cast(Map.class, true);
            // AdInfoReader converts only a map stored at "landscape"; any other value yields null,
            // and the portrait branch below works the same way.
            return landscape != null ? AdInfoReader.fromMap(landscape) : null;
         }
         case 2: {
            Map portrait = (Map)MapValueReader.find("portrait", this.aEvents, true).cast(Map.class, true);
            return portrait != null ? AdInfoReader.fromMap(portrait) : null;
         }
         case 3: {
            List size = (List)MapValueReader.find("size", this.aEvents, true).cast(List.class, true);
            // Exactly two numbers are required and are read as width, then height; for example,
            // [320, 50] gives Size(320, 50). A list of any other length yields null.
            if (size != null && !size.isEmpty() && size.size() == 2) {
               return new Size(((Number)size.get(0)).intValue(), ((Number)size.get(1)).intValue());
            }
            return null;
         }
         case 4: {
            Map targeting = null;
            // Any failure in the lookup or cast is swallowed and reported as null, so a malformed
            // targeting value does not throw from here.
            try {
               targeting = (Map)MapValueReader.find("targeting", this.aEvents, true).cast(Map.class, true);
            } catch (Throwable e) {
            }
            return targeting;
         }
         case 5: {
            Iterable items = (List)MapValueReader.find("data", this.aEvents, true).cast(List.class, true);
            ArrayList out = null;
            if (items != null) {
               out = new ArrayList();
               // An entry becomes an AudioTrack only if it has both a title and a url, while
               // mimeType may be missing. Entries lacking either are skipped, so the list can be
               // shorter than data or even empty; a missing data list gives null rather than an
               // empty list.
               for (Map item : (Iterable<Map>)items) {
                  String title = (String)MapValueReader.find("title", item, true).cast(String.class, true);
                  AudioTrack track;
                  if (title != null) {
                     String decodedTitle = HtmlTextUtils.decode(title);
                     String url = (String)MapValueReader.find("url", item, true).cast(String.class, true);
                     if (url != null) {
                        String type = (String)MapValueReader.find("mimeType", item, true).cast(String.class, true);
                        track = new AudioTrack(decodedTitle, url, type);
                     } else {
                        track = null;
                     }
                  } else {
                     track = null;
                  }
                  if (track != null) {
                     out.add(track);
                  }
               }
            }
            return out;
         }
         case 6: {
            Object alt = MapValueReader.find("meta.alt", this.aEvents, true).cast(String.class, true);
            String altText = (String)alt;
            // An empty alt string is treated like a missing one, so null is returned instead of
            // decoding nothing.
            String nonEmptyAlt = (String)(altText == null || altText.length() == 0 ? null : alt);
            return nonEmptyAlt != null ? HtmlTextUtils.decode(nonEmptyAlt) : null;
         }
         case 7: {
            String caption = (String)MapValueReader.find("meta.caption", this.aEvents, true).cast(String.class, true);
            return caption != null ? HtmlTextUtils.decode(caption) : null;
         }
         case 8: {
            String title = (String)MapValueReader.find("meta.title", this.aEvents, true).cast(String.class, true);
            return title != null ? HtmlTextUtils.decode(title) : null;
         }
         case 9:
            return (Map)MapValueReader.find("author", this.aEvents, true).cast(Map.class, false);
         case 10:
            return (Map)MapValueReader.find("author", this.aEvents, true).cast(Map.class, false);
         case 11:
            return (Map)MapValueReader.find("latest.author", this.aEvents, true).cast(Map.class, false);
         case 12: {
            String comment = (String)MapValueReader.find("comment", this.aEvents, true).cast(String.class, false);
            // A missing comment becomes the empty string, so this branch never returns null.
            return comment == null ? "" : comment;
         }
         case 13:
            return (List)MapValueReader.find("answers", this.aEvents, true).cast(List.class, false);
         case 14: {
            Double maxSelected = (Double)MapValueReader.find("maxSelected", this.aEvents, true).cast(Double.class, true);
            // Fractional counts are truncated, so 2.7 gives 2. A missing maxSelected stays null,
            // unlike minSelected below, which defaults to 0.
            return maxSelected != null ? Integer.valueOf((int)maxSelected.doubleValue()) : null;
         }
         case 15: {
            Double minSelected = (Double)MapValueReader.find("minSelected", this.aEvents, true).cast(Double.class, true);
            return minSelected != null ? (int)minSelected.doubleValue() : 0;
         }
         case 16:
            return (List)MapValueReader.find("answers", this.aEvents, true).cast(List.class, false);
         case 17: {
            Boolean multiline = (Boolean)MapValueReader.find("multiline", this.aEvents, true).cast(Boolean.class, false);
            // A missing multiline flag reads as false.
            return multiline != null ? multiline.booleanValue() : false;
         }
         case 18: {
            // Sum over entries of (value hash) ^ (127 * key hash), arrays hashed by content
            int hash = 0;
            // Addition does not depend on order, so the hash is the same whatever order the map
            // iterates in. For example, {"k": 1} gives 1 ^ (107 * 127) = 1 ^ 13589 = 13588.
            for (Map.Entry entry : (Set<Map.Entry>)this.aEvents.entrySet()) {
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[])value)
                       : value instanceof char[] ? Arrays.hashCode((char[])value)
                       : value instanceof byte[] ? Arrays.hashCode((byte[])value)
                       : value instanceof short[] ? Arrays.hashCode((short[])value)
                       : value instanceof int[] ? Arrays.hashCode((int[])value)
                       : value instanceof float[] ? Arrays.hashCode((float[])value)
                       : value instanceof long[] ? Arrays.hashCode((long[])value)
                       : value instanceof double[] ? Arrays.hashCode((double[])value)
                       : value instanceof Object[] ? Arrays.hashCode((Object[])value) : value.hashCode())
                       ^ key.hashCode() * 127;
            }
            return hash;
         }
         default:
            // Any index not listed above reads the "params" map.
            return (Map)MapValueReader.find("params", this.aEvents, true).cast(Map.class, true);
      }
   }
}
