package network;

import android.content.Context;
import android.net.ConnectivityManager;

import app.analytics.AppController;
import app.util.NetworkKt;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

/**
 * Whether the app may use the device's network now: a network with internet access, and a metered one (mobile data)
 * only while the offline mode's "over cellular" setting allows it (chosen here, from the offline settings).
 */
public final class NetworkPolicy {
    public final Context context;
    public final AppController preferences;

    public NetworkPolicy(Context context, AppController preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public boolean isNetworkAllowed() {
        if (!NetworkKt.isOnNetwork(this.context)) {
            return false;
        }
        ConnectivityManager manager = this.context.getSystemService(ConnectivityManager.class);
        if (manager == null || !manager.isActiveNetworkMetered()) {
            return true;
        }
        AppPreferences stored = this.preferences.getPreferencesOrNull();
        return stored == null || !stored.getAirplaneModeEnabled() || stored.getAirplaneModeOverCellular();
    }
}
