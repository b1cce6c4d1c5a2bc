/*
 * Supplies the Moshi JSON adapter for MapValueReader.MAP_TYPE each time it is invoked, through one
 * shared instance.
 */
package app.webplugin;

import app.json.JsonFactory;
import app.json.MapValueReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultInstanceProvider extends Lambda implements Function0 {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider(0);

    @Override // mb.Function0
    public final Object invoke() {
        return JsonFactory.moshi().adapter(MapValueReader.MAP_TYPE);
    }

    /**
     * Arity 0 matches Function0.
     */
    public DefaultInstanceProvider(int arity) {
        super(arity);
    }
}
