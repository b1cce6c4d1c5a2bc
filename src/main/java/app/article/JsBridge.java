/*
 * Receives messages that page JavaScript posts into a WebView and routes them to two handlers.
 * postMessage parses the string as a JSON object and maps its type field to a MediaSourceType. By
 * that constant's ordinal it forwards the whole map to primaryHandler or secondaryHandler, once
 * the fields it needs are present. A message that fails any step is dropped without a reply.
 */
package app.article;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Map;

import app.group.ui.DispatchLambda;
import app.json.JsonFactory;
import app.json.MapValueReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.MediaSourceTypeParser;

public final class JsBridge {
    public final Function1 primaryHandler;
    public final Function1 secondaryHandler;

    public JsBridge(Context context, DispatchLambda dispatchLambda, DispatchLambda dispatchLambda2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.primaryHandler = dispatchLambda;
        this.secondaryHandler = dispatchLambda2;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        // JavaScript's undefined arrives as the literal string undefined, so it is dropped along
        // with null.
        if (message == null || Intrinsics.areEqual(message, "undefined")) {
            return;
        }
        try {
            // Parse errors and handler exceptions end in the catch blocks below, so nothing is
            // thrown back across the JavaScript interface.
            Map map = (Map) JsonFactory.create().forType(MapValueReader.MAP_TYPE).parse(message);
            if (map == null) {
                return;
            }
            String type = (String) MapValueReader.read("type", map, true).cast(String.class, false);
            MediaSourceType fromString = type != null ? MediaSourceTypeParser.parse(type) : null;
            try {
                if (fromString == null) {
                    map.toString();
                    return;
                }
                // Routing relies on ordinals, so reordering the MediaSourceType constants changes
                // which handler a message reaches.
                int ordinal = fromString.ordinal();
                if (ordinal == 2) {
                    // Ordinal 2 needs a link string; without one the message is ignored.
                    if (((String) MapValueReader.read("link", map, true).cast(String.class, true)) != null) {
                        this.primaryHandler.invoke(map);
                        return;
                    }
                    return;
                }
                if (ordinal == 1) {
                    // Ordinal 1 accepts a mediaItemId or, failing that, a mediaItemType before it
                    // calls primaryHandler.
                    String mediaValue = (String) MapValueReader.read("mediaItemId", map, true).cast(String.class, true);
                    if (mediaValue == null) {
                        mediaValue = (String) MapValueReader.read("mediaItemType", map, true).cast(String.class, true);
                    }
                    if (mediaValue != null) {
                        this.primaryHandler.invoke(map);
                        return;
                    } else {
                        map.toString();
                        return;
                    }
                }
                if (ordinal == 3) {
                    // Ordinal 3 goes to secondaryHandler with no field checks.
                    this.secondaryHandler.invoke(map);
                    return;
                }
                if (ordinal == 0) {
                    String value = (String) MapValueReader.read("value", map, true).cast(String.class, false);
                    return;
                }
                map.toString();
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
    }
}
