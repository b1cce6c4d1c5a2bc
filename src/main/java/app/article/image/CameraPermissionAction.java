/*
 * A deferred camera step that CameraPermissionClickListener runs at once, or hands to
 * PermissionResultHandler to run after a later grant. Each kind wraps the caller's callback in a
 * FlowCallback with its own tag (3 to 6) and passes it with the context to MessagingBridge. Kinds
 * 0 and 1 use prepareCameraFeature; kind 2 and every other value use prepareCameraFeatureAlt.
 */
package app.article.image;

import android.content.Context;
import app.flows.FlowCallback;
import app.messaging.MessagingBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionAction extends Lambda implements Function0 {
    public final int kind;
    public final Context context;
    public final Function1 callback;

    public CameraPermissionAction(Context context, Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // invoke always returns Unit, so results reach the caller only through the wrapped
        // callback.
        switch (this.kind){

            case 0:
                FlowCallback callback = new FlowCallback(3, this.callback);
                MessagingBridge.prepareCameraFeature(this.context, callback);
                return Unit.INSTANCE;

            case 1:
                callback = new FlowCallback(4, this.callback);
                MessagingBridge.prepareCameraFeature(this.context, callback);
                return Unit.INSTANCE;

            case 2:
                callback = new FlowCallback(5, this.callback);
                MessagingBridge.prepareCameraFeatureAlt(this.context, callback);
                return Unit.INSTANCE;

            default:
                callback = new FlowCallback(6, this.callback);
                MessagingBridge.prepareCameraFeatureAlt(this.context, callback);
                return Unit.INSTANCE;


        }


    }
}
