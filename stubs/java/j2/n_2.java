package j2;

import app.request.RequestController;

/**
 * Stand-in for androidx.lifecycle.CoroutineLiveData, the live data the liveData { } builder makes, under its
 * obfuscated name {@code j2.n_2}: the same thing as {@link RequestController}, which it is.
 */
public class n_2<T> extends RequestController<T> {
    public n_2() {
        super();
    }
}
