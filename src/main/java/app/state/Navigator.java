package app.state;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import java.lang.ref.WeakReference;

/**
 * The app's hold on the activity on screen (ScreenDependencies.navigator): CoreActivity attaches itself when it is
 * created and on every configuration change; screens navigate through it and workers read the screen width it saw
 * last.
 */
public final class Navigator {
    /** The app's event channel (MainViewModel's eventLiveData). */
    public MutableLiveData channel;

    /** Width of the attached activity's display in pixels; null until an activity attached. */
    public Integer width;

    private WeakReference<CoreActivity> activity = new WeakReference<>(null);

    public void attach(CoreActivity activity) {
        this.activity = new WeakReference<>(activity);
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Navigates the attached activity's navigation host; without an activity on screen there is nothing to do. */
    public void navigateTo(int destinationId) {
        CoreActivity current = activity.get();
        if (current != null) {
            Navigation.findNavController(current, R.id.navigator_content).navigate(destinationId);
        }
    }
}
