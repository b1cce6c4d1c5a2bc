package app.ads;

import android.util.Size;

import app.config.ItemFieldReader;
import app.json.MapValueReader;

import java.util.Map;

/**
 * Builds the AdInfo of one ad layout ("landscape" or "portrait") from its map: the [width, height]
 * size, the action link and the image source. A layout without a source gives no AdInfo.
 */
public final class AdInfoReader {
    private AdInfoReader() {
    }

    public static AdInfo fromMap(Map layout) {
        String source = (String) MapValueReader.find("source", layout, true).cast(String.class, true);
        if (source == null) {
            return null;
        }
        Size size = (Size) new ItemFieldReader(3, layout).invoke();
        String action = (String) MapValueReader.find("action", layout, true).cast(String.class, true);
        return new AdInfo(size, action, source);
    }
}
