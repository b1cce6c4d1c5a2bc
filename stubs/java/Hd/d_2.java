package Hd;

import androidx.paging.PositionalDataSource;

/**
 * Stand-in for the obfuscated class {@code Hd.d_2}. As a type it is androidx.paging.PositionalDataSource.
 * LoadInitialCallback (the callback of s2.z_2.x, loadInitial); R8 also moved static helpers of other libraries
 * into it, and each of those hands on to the library member it stands for.
 */
public abstract class d_2 extends PositionalDataSource.LoadInitialCallback<Object> {
    /**
     * The lifecycle helper that sets a MutableLiveData's value: MutableLiveData.setValue on the main thread, postValue
     * from any other (the group editor loads its participants on IO with it).
     */
    public static <T> void f(androidx.lifecycle.MutableLiveData<T> liveData, T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** The Icons.Filled.ArrowBack getter (the toolbar's "back button" icon): hands on to material-icons-core. */
    public static androidx.compose.ui.graphics.vector.ImageVector x() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
