package app.livedata;

import android.os.Looper;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.MutableLiveData;

/**
 * The app's shared helpers for its live data: a value handed to a MutableLiveData is set at once
 * on the main thread and posted to the main thread from any other (the view models' coroutines
 * publish from IO threads). Callers name the setter setValue, update, set, post and the other
 * names below; each is the same setter. contextHolder makes the app's preferences store.
 */
public final class ContextProviders {
    private ContextProviders() {
    }

    /** The app's preferences store over the context (CoreApplication builds one at start). */
    public static preferences.PreferencesManager contextHolder(android.content.Context context) {
        return new preferences.PreferencesManager(context);
    }

    /** Sets value on liveData: directly on the main thread, posted from any other thread. */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * {@link #setValue} on a live data held under its read-only type (a MutableLiveData underneath), as the
     * participant picker's toggle sets its chosen profiles.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setValue(androidx.lifecycle.LiveData liveData, Object value) {
        setValue((MutableLiveData) liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void update(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void set(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void post(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void bind(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}: hands a request or a handler to the channel that observes it. */
    public static <T> void observe(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void f(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void publish(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void populate(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void register(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void sendEvent(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void setSections(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** {@link #setValue}. */
    public static <T> void setValueOnMain(MutableLiveData<T> liveData, T value) {
        setValue(liveData, value);
    }

    /** The back arrow of the toolbars (Icons.AutoMirrored.Filled.ArrowBack). */
    public static ImageVector getArrowBackIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The theme [name] of the config's "themes" (a theme the config lacks has no entries of its own). */
    public static app.style.Theme themeFor(String name, app.channel.Config config) {
        return app.style.ThemesKt.themeFor(name, config);
    }
}
