package app.request;

/**
 * Stand-in for androidx.lifecycle.CoroutineLiveData under the renamed name {@code app.request.Request}: the live
 * data of a liveData { } block, as {@link LifecycleScopes#launchIn} makes it; the same thing as j2.n_2, which it is.
 */
public class Request<T> extends j2.n_2<T> {
    public Request() {
        super();
    }
}
