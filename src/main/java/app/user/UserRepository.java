package app.user;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import preferences.PreferencesManager;

/**
 * Keeps the signed-in user's profile: stored as JSON in the shared preferences and published through
 * one LiveData that every screen observes. The callers know it under several names (the user manager,
 * the user profile repository); the accessors below are the names they use.
 */
public final class UserRepository {
    /** The key the profile is stored under. */
    public static final String KEY_USER_PROFILE = "userProfile";

    private final SharedPreferences preferences;
    /** The current user, null while nobody is signed in. */
    private final MutableLiveData<UserProfile> userProfile;
    /** The current user's LiveData (userProfile) as the library's MutableLiveData stand-in, as the article cells read it. */
    public final app.request.Z_2<UserProfile> current;

    public UserRepository(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.current = new app.request.Z_2<>(UserProfile.fromJson(preferences.getString(KEY_USER_PROFILE, null)));
        this.userProfile = this.current;
    }

    /** The app's database, when CoreApplication builds the repository beside it; null otherwise. */
    public androidx.room.RoomDatabase database;

    /** The repository as CoreApplication builds it: over the app's preferences, beside the app's database. */
    public UserRepository(PreferencesManager preferences, androidx.room.RoomDatabase database) {
        this(preferences.sharedPreferences);
        this.database = database;
    }

    /** The current user, or null. */
    public UserProfile currentUser() {
        return this.userProfile.getValue();
    }

    /** currentUser under the name the chat notifications use. */
    public UserProfile user() {
        return this.userProfile.getValue();
    }

    /** currentUser under the name the view model uses. */
    public UserProfile getCurrentUser() {
        return this.userProfile.getValue();
    }

    public MutableLiveData<UserProfile> getUserProfile() {
        return this.userProfile;
    }

    /** The current user's LiveData under the names its callers use. */
    public MutableLiveData<UserProfile> userUpdates() {
        return this.userProfile;
    }

    public MutableLiveData<UserProfile> currentUserFlow() {
        return this.userProfile;
    }

    public MutableLiveData<UserProfile> getProfile() {
        return this.userProfile;
    }

    public MutableLiveData<UserProfile> getCurrentState() {
        return this.userProfile;
    }

    public MutableLiveData<UserProfile> getUser() {
        return this.userProfile;
    }

    /** The current user's LiveData, as the bookmark syncer reads it. */
    public MutableLiveData<UserProfile> userState() {
        return this.userProfile;
    }

    /** The current user, who keeps the bookmarks; null while nobody is signed in. */
    public UserProfile bookmarkManager() {
        return this.userProfile.getValue();
    }

    /** Publishes the stored profile again, so that its observers see the latest changes. */
    public void refresh() {
        loadUserProfile();
    }

    /** Reads the stored profile again, publishes it and returns it; null when none is stored. */
    public UserProfile loadUserProfile() {
        UserProfile user = UserProfile.fromJson(this.preferences.getString(KEY_USER_PROFILE, null));
        publish(user);
        return user;
    }

    /** Stores the user's profile and publishes it; a null user removes the stored one. */
    public void save(UserProfile user) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (user != null) {
            editor.putString(KEY_USER_PROFILE, user.toJson());
        } else {
            editor.remove(KEY_USER_PROFILE);
        }
        editor.apply();
        publish(user);
    }

    // setValue only on the main thread; from any other the value is posted to it.
    private void publish(UserProfile user) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.userProfile.setValue(user);
        } else {
            this.userProfile.postValue(user);
        }
    }
}
