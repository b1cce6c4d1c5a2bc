package app.dispatch2;

import app.docs.ActivityResultListener;
import app.docs.CoreActivityCallback;
import app.docs.PermissionResultListener;
import app.docs.UriListener;
import app.livedata.ContextProviders;
import app.request.Z_2;

/**
 * The hub through which code without an activity reaches CoreActivity (ScreenDependencies.sessionOwner). It holds
 * four event channels that CoreActivity observes while it lives: activity requests (a CoreActivityCallback run with
 * the activity), the pending Uri listener, the pending activity-result listener and the pending permission-result
 * listener. Callers name each channel under several names; each name below is the same channel. As the DialogHost
 * of DialogHelper it carries dialogs and navigation to the activity too.
 */
public final class FlowCollector extends DialogHost {
    public final int kind;

    /** Activity requests (DialogHost.channel) under the names callers use. */
    public final Z_2<CoreActivityCallback> state = channel;
    public final Z_2<CoreActivityCallback> launches = channel;
    public final Z_2<CoreActivityCallback> activityChannel = channel;
    public final Z_2<CoreActivityCallback> actionChannel = channel;
    public final Z_2<CoreActivityCallback> activityActions = channel;
    public final Z_2<CoreActivityCallback> liveData = channel;
    public final Z_2<CoreActivityCallback> providers = channel;
    public final Z_2<CoreActivityCallback> activityRequest = channel;

    /** The listener that receives the next Uri CoreActivity is handed; this {@code events} hides DialogHost's. */
    public final Z_2<UriListener> uriChannel = new Z_2<>();
    public final Z_2<UriListener> events = uriChannel;

    /** The activity requests and the pending Uri listener under the names the custom-tab logout names them. */
    public final Z_2<CoreActivityCallback> callback = channel;
    public final Z_2<UriListener> listener = uriChannel;

    /** The listener that receives the next activity result. */
    public final Z_2<ActivityResultListener> activityResultChannel = new Z_2<>();
    public final Z_2<ActivityResultListener> messages = activityResultChannel;

    /** The listener that receives the next permission result. */
    public final Z_2<PermissionResultListener> permissionResultChannel = new Z_2<>();
    public final Z_2<PermissionResultListener> actions = permissionResultChannel;
    public final Z_2<PermissionResultListener> permissionChannel = permissionResultChannel;
    public final Z_2<PermissionResultListener> permissionListener = permissionResultChannel;
    public final Z_2<PermissionResultListener> permissionResultHandlers = permissionResultChannel;

    /** The hub itself, under the names the sign-in by email posts its result and its request to (post). */
    public final FlowCollector results = this;
    public final FlowCollector requests = this;

    public FlowCollector(int kind) {
        this.kind = kind;
    }

    /** Hands a request to CoreActivity; it runs once the activity observes the channel. */
    public final void post(CoreActivityCallback request) {
        show(request);
    }

    public final void launch(CoreActivityCallback request) {
        post(request);
    }

    public final void schedule(CoreActivityCallback request) {
        post(request);
    }

    /** post, under the name the profile detail's contact actions queue their requests by. */
    public final void enqueue(CoreActivityCallback request) {
        post(request);
    }

    /** Sets the listener for the next activity result; it must be set before the request is launched. */
    public final void setResultListener(ActivityResultListener listener) {
        ContextProviders.setValue(activityResultChannel, listener);
    }

    /** Sets the listener for the next permission result; it must be set before the request is launched. */
    public final void setPermissionListener(PermissionResultListener listener) {
        ContextProviders.setValue(permissionResultChannel, listener);
    }
}
