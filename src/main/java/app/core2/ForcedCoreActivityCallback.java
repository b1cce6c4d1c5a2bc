package app.core2;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.docs.CoreActivityCallback;

public final class ForcedCoreActivityCallback implements CoreActivityCallback {
    public final boolean force;

    public ForcedCoreActivityCallback(boolean force) {
        this.force = force;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity activity) {
        final NavController queue = Navigation.findNavController(activity, R.id.navigator_content);
        NavBackStackEntry nextTask;
        // Pops the top entry until the back stack is empty or a pop fails. The entry itself goes
        // while more than one entry remains or `force` is set.
        do {
            nextTask = queue.getCurrentBackStackEntry();
        } while (nextTask != null && queue.popBackStack(
                nextTask.getDestination().getId(), queue.getCurrentBackStack().getValue().size() > 1 || this.force));
    }
}
