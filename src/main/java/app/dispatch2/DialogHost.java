package app.dispatch2;

import app.docs.CoreActivityCallback;
import app.livedata.ContextProviders;
import app.request.Z_2;

/**
 * What dialogs and navigation need from the app's activity hub (FlowCollector extends it): a channel of activity
 * requests that CoreActivity observes, clears and runs with itself. show and events.publish both hand a request on.
 */
public class DialogHost {
    /** Activity requests: CoreActivity clears the value and runs the callback with itself. */
    public final Z_2<CoreActivityCallback> channel = new Z_2<>();

    /** The same requests, published from Kotlin lambdas. */
    public final Events events = new Events();

    /** Hands a request to CoreActivity; it runs once the activity observes the channel. */
    public void show(CoreActivityCallback request) {
        ContextProviders.setValue(channel, request);
    }

    /** Publishes activity requests onto the host's channel. */
    public final class Events {
        public void publish(CoreActivityCallback request) {
            show(request);
        }
    }
}
