/*
 * A core-activity callback that, once the activity is ready, sends its stored id to
 * Navigator.navigate on the navigation controller of the navigator_content host.
 */
package app.core2;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.params.Navigator;
import app.docs.CoreActivityCallback;

public final class RequestCodeCallback implements CoreActivityCallback {
    public final int requestCode;

    public RequestCodeCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity activity) {
        // Navigates the activity's navigation host to the destination or action with this id.
        NavController activityQueue = Navigation.findNavController(activity, R.id.navigator_content);
        // The id is fixed when the instance is built, so each instance always navigates to the
        // same id.
        Navigator.navigate(activityQueue, this.requestCode, null, 14);
    }
}
