package function;

import app.article.image.PermissionResultHandler;
import app.docs.PermissionResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * CoreActivity's handler for the permission-result channel of its FlowCollector: a listener set there is wrapped so
 * that, when the result arrives, the channel is cleared first and the listener then gets the result; the wrapper is
 * handed to {@code function}, which keeps it on the activity. A cleared (null) value is skipped. [kind] is the form
 * the caller asks for; 26, the only one made, is this handler.
 */
public final class CallbackAdapter extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(Object owner, int kind, Function1 function) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        PermissionResultListener listener = (PermissionResultListener) value;
        if (listener != null) {
            function.invoke(new PermissionResultHandler(owner, 1, listener));
        }
        return Unit.INSTANCE;
    }
}
