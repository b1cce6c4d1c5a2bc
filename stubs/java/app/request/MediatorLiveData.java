package app.request;

/**
 * Stand-in for androidx.lifecycle.MediatorLiveData under the renamed name {@code app.request.MediatorLiveData},
 * whose members kept their obfuscated names ({@code n} is addSource): the same thing as {@link Y_2}, which it is.
 */
public class MediatorLiveData<T> extends Y_2<T> {
    public MediatorLiveData() {
        super();
    }
}
