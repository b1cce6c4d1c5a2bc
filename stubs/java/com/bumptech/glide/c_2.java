package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.FutureTarget;

/**
 * Stand-in for {@code com.bumptech.glide.c_2}, com.bumptech.glide.Glide as R8 named it: e = Glide.with(context).
 * The request manager and bitmap request builder it hands back keep R8's member names and hand on to
 * Glide's RequestManager and RequestBuilder.
 */
public final class c_2 {
    private c_2() {
    }

    /** Glide.with(context). */
    public static Requests e(Context context) {
        return new Requests(Glide.with(context));
    }

    /** RequestManager under R8's member names: f = asBitmap. */
    public static final class Requests {
        public final RequestManager manager;

        public Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** asBitmap(). */
        public BitmapRequest f() {
            return new BitmapRequest(manager.asBitmap());
        }
    }

    /**
     * RequestBuilder&lt;Bitmap&gt; under R8's member names: G = load(url), b = circleCrop, k = override,
     * p = set(option, value), H = submit.
     */
    public static final class BitmapRequest {
        public RequestBuilder<Bitmap> builder;

        public BitmapRequest(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        /** load(url). */
        public BitmapRequest G(String url) {
            builder = builder.load(url);
            return this;
        }

        /** circleCrop(). */
        public BitmapRequest b() {
            builder = builder.circleCrop();
            return this;
        }

        /** override(width, height). */
        public BitmapRequest k(int width, int height) {
            builder = builder.override(width, height);
            return this;
        }

        /** set(option, value). */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public BitmapRequest p(Option option, Object value) {
            builder = builder.set(option, value);
            return this;
        }

        /** submit(): a future of the loaded bitmap. */
        public FutureTarget<Bitmap> H() {
            return builder.submit();
        }
    }
}
