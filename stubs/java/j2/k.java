package j2;

import androidx.lifecycle.LiveData;

import app.request.Y_2;

/**
 * Stand-in for the live data of androidx.lifecycle.ComputableLiveData (what a LivePagedListBuilder gives) under its
 * obfuscated name {@code j2.k}: a live data ({@link app.request.T_2} through {@link Y_2}) that follows the value of
 * the live data it is made over, while it is observed.
 */
public class k<T> extends Y_2<T> {
    public k(LiveData<T> source) {
        super();
        n(source, this::m);
    }
}
