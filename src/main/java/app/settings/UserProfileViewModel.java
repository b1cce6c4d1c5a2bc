package app.settings;

import app.channel2.ServiceContext;
import app.docs.PageViewTracker;
import app.profile.detail.ProfileDetailLayout;
import app.user.UserProfile;

import app.request.Z_2;

import java.util.Map;

public final class UserProfileViewModel extends PageViewTracker {
    public final ServiceContext profileAccessor;
    public final Map params;
    public final String title;
    public final boolean readOnly;
    public final ProfileDetailLayout profile;
    public final Z_2 availability;
    public final Za.l_2 lazyUi;
    public final Za.l_2 lazyJob;
    public final Za.l_2 lazyAvailability;
    public final Za.l_2 lazyRoles;
    /** The navigation parameters (params), under the name the edit button's handler reads them by. */
    public final Map arguments;
    /** The screen's full-refresh flag (the constructor's flag, also kept as readOnly), as the edit button passes it on. */
    public final boolean initiateFullRefresh;

    public UserProfileViewModel(ServiceContext serviceContext, Map map, String str, boolean z) {
        super(serviceContext);
        this.profileAccessor = serviceContext;
        this.params = map;
        this.title = str;
        this.readOnly = z;
        this.arguments = map;
        this.initiateFullRefresh = z;
        this.profile = new ProfileDetailLayout(serviceContext, map);
        UserProfile currentUser = serviceContext.getCurrentUser();
        // Availability is seeded once from the user present at construction, or null when nobody
        // is signed in.
        this.availability = new Z_2(currentUser != null ? currentUser.getAvailabilityStatus() : null);
        // Providers are created after params, title, readOnly and availability are assigned,
        // because they read those fields. lazyAvailability uses kind 0, the image URL, and
        // lazyRoles uses kind 3, the settings table.
        this.lazyUi = ud.l_2.C(new ProfileLazyProvider(this, 1));
        this.lazyJob = ud.l_2.C(new ProfileLazyProvider(this, 2));
        this.lazyAvailability = ud.l_2.C(new ProfileLazyProvider(this, 0));
        this.lazyRoles = ud.l_2.C(new ProfileLazyProvider(this, 3));
    }

    /** The profile's settings table (lazyRoles, built on first use). */
    public final ProfileSettingsTable getTable() {
        return (ProfileSettingsTable) this.lazyRoles.getValue();
    }
}
