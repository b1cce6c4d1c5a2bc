/*
 * LRU cache of bitmap drawables keyed by string; each entry weighs its bitmap's bytes in whole
 * kilobytes, so maxSize is a kilobyte budget and 480,000 bytes weigh 468.
 */
package app.docs;

import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache {
    @Override
    public int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        BitmapDrawable value = (BitmapDrawable) obj2;
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getBitmap().getByteCount() / 1024;
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
