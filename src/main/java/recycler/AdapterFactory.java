package recycler;

import app.docs.DiffCallback;
import app.docs.ItemCallbacks;
import app.docs.ListImageAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Builds a list adapter from a block that fills its ItemCallbacks: the holder binder, the view type of each item,
 * and the two diff checks.
 */
public final class AdapterFactory {
    private AdapterFactory() {
    }

    /** Runs configure on new callbacks and makes the adapter they describe. */
    public static ListImageAdapter create(Function1 configure) {
        ItemCallbacks callbacks = new ItemCallbacks();
        configure.invoke(callbacks);
        return new ListImageAdapter(callbacks.createHolder, callbacks.clickListener, new DiffCallback(callbacks, 0));
    }
}
