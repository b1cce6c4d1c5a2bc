package j2;

import app.request.Y_2;

/**
 * Stand-in for androidx.lifecycle.CoroutineLiveData, the live data the liveData { } builder makes, under its
 * obfuscated name {@code j2.n_2}: a mediator live data ({@link Y_2}, as CoroutineLiveData is a MediatorLiveData)
 * that app.request.k0_2.l sets to follow the builder's live data, so the block runs while it is observed.
 */
public class n_2<T> extends Y_2<T> {
    public n_2() {
        super();
    }
}
