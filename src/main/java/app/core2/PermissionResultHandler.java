/*
 * Handles a permission request result for MainViewModel. It registers the FCM token when request 7
 * is granted, then saves the app preferences with their last flag set to true.
 */
package app.core2;

import android.content.pm.PackageManager;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import app.analytics.AppController;
import app.docs.PermissionResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements PermissionResultListener {
    public final MainViewModel owner;

    public PermissionResultHandler(MainViewModel ref) {
        this.owner = ref;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        MainViewModel viewModel = this.owner;

        // Only request code 7 can lead to token registration.
        if (requestCode == 7) {
            // An empty result array, which Android delivers when the request is cancelled, counts
            // as not granted.
            final Integer grantResult = grantResults.length == 0 ? null : grantResults[0];
            final boolean permissionGranted =
                    grantResult != null && grantResult == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                // The permission was granted.
                viewModel.registerFcmToken();
            }
        }

        // Save the preferences with the request flag set.
        AppController analytics = viewModel.analyticsDao;
        // This runs for every request code and outcome. The preferences are copied field by field,
        // and only the last argument changes, to true.
        AppPreferences preferences = analytics.getPreferencesOrDefault();
        analytics.savePreferences(preferences.copy(preferences.getResourcesChecksum(), preferences.getNumberOfAppStarts(), preferences.getHasCompletedLogin(), preferences.getHasLoggedInWithAlternativeClient(), preferences.getHasLocalAuthenticationEnabled(), preferences.getLanguage(), preferences.getAirplaneModeEnabled(), preferences.getAirplaneModeOverCellular(), preferences.getMagazineConfiguration(), true));
    }
}
