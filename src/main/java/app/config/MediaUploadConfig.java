/*
 * Reads media-upload settings from two places. Per-instance limits and permissions come from a
 * config map built lazily for a context. Source write rules and add-in defaults come from a static
 * remote config shared by all instances. The constructor forces the instance map at once to fix
 * maxImages, while the other getters reread it on each call and use permissive defaults when a key
 * is missing.
 */
package app.config;

import app.channel2.ServiceContext;
import app.core.DeferredTaskRunner;
import app.request.Z_2;
import app.json.MapValueReader;

import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaUploadConfig {
    public static final Z_2 remoteConfig = new Z_2(null);
    /** {@link #remoteConfig}, under the name the reporter post cell's edit-permission mapping reads it by. */
    public static final Z_2 current = remoteConfig;
    public final ServiceContext context;
    public final Lazy configMap;
    public final int maxImages;

    public MediaUploadConfig(ServiceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Must be assigned before getConfig runs on the next line, because getConfig reads this
        // field. Calling getConfig there means the deferred map is built during construction.
        this.configMap = LazyKt.lazy(new DeferredTaskRunner(this, 14));
        Map configMap = getConfig();
        Integer maxNumberOfImages;
        // A null config, or no integer maxNumberOfImages, gives 10.
        this.maxImages = (configMap != null && (maxNumberOfImages = MapValueReader.find("maxNumberOfImages", configMap, true).asInt()) != null) ? maxNumberOfImages.intValue() : 10;
    }

    /** Whether the user may not post to the source (isReadOnlySource), under the name its callers use. */
    public final boolean isReadOnly(Source source) {
        return isReadOnlySource(source);
    }

    /** {@link #isReadOnlySource}, under the name the reporter post cell's edit-permission check calls it by. */
    public final boolean getIsSourceReadOnly(Source source) {
        return isReadOnlySource(source);
    }

    public static boolean isReadOnlySource(Source source) {
        Collection emptyList;
        Intrinsics.checkNotNullParameter(source, "source");
        // Static and reads only the remote config, so every instance gives the same answer. No
        // config or no sources map means nothing is read-only.
        Map map = (Map) remoteConfig.getValue();
        Map map2 = map != null ? (Map) MapValueReader.find("sources", map, true).cast(Map.class, true) : null;
        if (map2 != null) {
            // Collect the ids of sources whose "write" flag is false
            emptyList = new ArrayList();
            ArrayList arrayList = (ArrayList) emptyList;
            Iterator it = map2.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object value = entry.getValue();
                Map map3 = value instanceof Map ? (Map) value : null;
                // Only an explicit Boolean false marks a source read-only; a missing write entry
                // or a non-map value leaves it writable. For example, sources {"12": {"write":
                // false}, "13": {"write": true}, "14": {}} yield ["12"], so source 12 is read-only
                // and sources 13 and 14 are not.
                String str = (map3 == null || !Intrinsics.areEqual(MapValueReader.find("write", map3, true).getValue(), Boolean.FALSE)) ? null : (String) entry.getKey();
                if (str != null) {
                    arrayList.add(str);
                }
            }
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        if (!emptyList.isEmpty()) {
            Iterator it2 = emptyList.iterator();
            while (it2.hasNext()) {
                // Keys are parsed as decimal longs so they can be compared with the numeric source
                // id.
                if (Long.parseLong((String) it2.next()) == source.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Map getConfig() {
        return (Map) this.configMap.getValue();
    }

    public final boolean userCanAddImage() {
        Boolean bool;
        Map config = getConfig();
        // An absent config or absent flag allows image upload.
        return (config == null || (bool = (Boolean) MapValueReader.find("userCanAddImage", config, true).cast(Boolean.class, true)) == null) ? true : bool.booleanValue();
    }

    public final boolean userCanAddVideo() {
        boolean z;
        Boolean bool;
        Map config = getConfig();
        if (config == null || (bool = (Boolean) MapValueReader.find("userCanAddVideo", config, true).cast(Boolean.class, true)) == null) {
            z = true;
        } else {
            z = bool.booleanValue();
        }
        // Even with the flag on, video upload is refused when no add-in id can be resolved.
        return z && getVimeoUploadAddInId() != null;
    }

    public final String getVimeoUploadAddInId() {
        String vimeoUploadAddInId;
        Map config = getConfig();
        if (config != null && (vimeoUploadAddInId = (String) MapValueReader.find("vimeoUploadAddInId", config, true).cast(String.class, false)) != null) {
            return vimeoUploadAddInId;
        }
        Map map = (Map) remoteConfig.getValue();
        Map map2 = map != null ? (Map) MapValueReader.find("addinDefaults", map, true).cast(Map.class, true) : null;
        Double d = map2 != null ? (Double) MapValueReader.find("vimeo", map2, true).cast(Double.class, true) : null;
        if (d != null) {
            // The remote default is read as a Double and truncated to int before it becomes text,
            // so 345.0 gives "345".
            return Integer.valueOf((int) d.doubleValue()).toString();
        }
        return null;
    }
}
