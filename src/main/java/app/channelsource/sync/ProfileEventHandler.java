package app.channelsource.sync;

import collection.ProfileEvent;
import collection.ProfileListEvent;

/** Takes the profile events that ProfileEventForwarder routes to it by kind. */
public interface ProfileEventHandler {
    void onProfileInserted(ProfileEvent event);

    void onProfilesChanged(ProfileListEvent event);

    void onProfileRemoved(ProfileEvent event);
}
