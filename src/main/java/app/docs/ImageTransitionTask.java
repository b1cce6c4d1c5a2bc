/*
 * Coroutine body that puts $drawable into $imageView and gives the view the transition name from
 * $imageInfo. create copies the captured values into a new instance for each run, and invoke runs
 * that instance at once and returns Unit. There is no suspension point, so the view is updated
 * within the invoke call.
 */
package app.docs;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.style.BackgroundImage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ImageTransitionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable $drawable;
    public final BackgroundImage $imageInfo;
    public final ImageView $imageView;

    public ImageTransitionTask(final ImageView $imageView, final Drawable $drawable, final BackgroundImage $imageInfo, final Continuation $completion) {
        super(2, $completion);
        this.$imageView = $imageView;
        this.$drawable = $drawable;
        this.$imageInfo = $imageInfo;
    }

    @Override
    public final Continuation create(final Object $this$create, final Continuation $completion) {
        final ImageTransitionTask kCallable = new ImageTransitionTask(this.$imageView, this.$drawable, this.$imageInfo, $completion);
        return kCallable;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final ImageTransitionTask task = (ImageTransitionTask) this.create(coroutineScope, (Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is not passed on; invoke returns Unit itself.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the view is touched.
        ResultKt.throwOnFailure(o);
        // Views may only be changed on the thread that owns them, so this must run in a scope on
        // that thread.
        this.$imageView.setImageDrawable(this.$drawable);
        this.$imageView.setTransitionName(this.$imageInfo.transitionName);
        return Unit.INSTANCE;
    }
}
