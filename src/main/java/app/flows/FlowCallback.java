package app.flows;

import android.net.Uri;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The camera's result for a post (CameraPermissionAction kinds 0 to 3 make kinds 3 to 6): the one uri the camera app
 * gave is handed on to callback as the list the post's media callbacks take, or null when nothing was taken.
 */
public final class FlowCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public FlowCallback(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object uri) {
        this.callback.invoke(uri != null ? Collections.singletonList((Uri) uri) : null);
        return Unit.INSTANCE;
    }
}
