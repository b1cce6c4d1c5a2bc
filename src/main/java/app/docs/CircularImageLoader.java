/*
 * Coroutine body that turns a BackgroundImage into a round, cached drawable. invokeSuspend asks
 * $with for a drawable using the view's context, converts it with ud.d_2.J to a bitmap, and wraps
 * that bitmap in a circular RoundedBitmapDrawable. It converts the result again and returns a
 * BitmapDrawable, which it has also put into the shared MediaHelper.CACHE_LIMIT cache under
 * $cacheKey. create copies the captured view, tint, key and image into a new instance for each
 * run, and invoke runs that instance straight away. The body has no suspension point, so it
 * completes in one call.
 */
package app.docs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.renmetix.androidcore.android.CircularImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.style.BackgroundImage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CircularImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cacheKey;
    public final Integer $tint;
    public final ImageView $view;
    public final BackgroundImage $with;

    public CircularImageLoader(final ImageView $view, final Continuation $completion, final Integer $tint, final String $cacheKey, final BackgroundImage $with) {
        super(2, $completion);
        this.$view = $view;
        this.$tint = $tint;
        this.$cacheKey = $cacheKey;
        this.$with = $with;
    }

    @Override
    public final Continuation create(final Object $this$create, final Continuation $completion) {
        final CircularImageLoader kCallable = new CircularImageLoader(this.$view, $completion, this.$tint, this.$cacheKey, this.$with);
        return kCallable;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        return ((CircularImageLoader) this.create(coroutineScope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(o);
        final BackgroundImage $with = this.$with;
        // $view must be a CircularImageView; any other ImageView fails this cast.
        final Context context = ((CircularImageView) this.$view).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final Drawable source = $with.getDrawable(context);
        Drawable drawable = null;
        final Bitmap bitmap;
        if (source != null) {
            bitmap = ud.d_2.J(source, 0, 0, 7);
        } else {
            bitmap = null;
        }
        // If $with gives no drawable, or the conversion gives no bitmap, nothing is cached and
        // null is returned.
        if (bitmap != null) {
            final ImageView $view = this.$view;
            final Integer $tint = this.$tint;
            final String $cacheKey = this.$cacheKey;
            final View view = (CircularImageView) $view;
            final Resources viewResources = view.getResources();
            final RoundedBitmapDrawable drawable2 = RoundedBitmapDrawableFactory.create(viewResources, bitmap);
            // Make the bitmap drawable circular: the radius is half the smaller of the bitmap's
            // width and height. For example, 200 and 120 give 60.
            drawable2.setCircular(true);
            final Bitmap bitmap2 = ud.d_2.J(drawable2, 0, 0, 7);
            final Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            final BitmapDrawable value = new BitmapDrawable(resources, bitmap2);
            drawable = value;
            final LruCache cache = MediaHelper.CACHE_LIMIT;
            // The cache is a static shared by all loads, so the put runs under its monitor.
            synchronized (cache) {
                cache.put($cacheKey, value);
            }
            // Tinting after the put still tints the cached entry, because the cache holds this
            // same drawable instance.
            if ($tint != null) {
                value.setTint(((Number) $tint).intValue());
            }
        }
        return drawable;
    }
}
