package filtering;

import app.analytics.AppController;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import network.NetworkPolicy;

/**
 * Which articles a search may cover: only the stored ones while the offline mode is on and the network may not be
 * used (chosen here), otherwise the search engines' results as well.
 */
public final class SearchFilterProvider {
    public final AppController preferences;
    public final NetworkPolicy networkPolicy;

    public SearchFilterProvider(AppController preferences, NetworkPolicy networkPolicy) {
        this.preferences = preferences;
        this.networkPolicy = networkPolicy;
    }

    /** Whether the search is limited to the stored articles. */
    public boolean isStoredOnly() {
        AppPreferences stored = this.preferences.getPreferencesOrNull();
        return stored != null && stored.getAirplaneModeEnabled() && !this.networkPolicy.isNetworkAllowed();
    }
}
