package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ContextProviders;
import app.request.Z_2;
import preferences.PreferencesManager;

/**
 * A store the app builds around one source, told apart by {@code kind}. Kind 12, ScreenDependencies.analytics and
 * the request context's tokenStore, is the signed-in user's token store: it keeps the access token and the user id
 * in the app's preferences (its target) and publishes the token, so screens see whether someone is signed in.
 * CoreApplication also makes kind 13 on the preferences and kind 15 on the assets with a context; their callers read
 * only the target and context.
 */
public final class TaggedDispatcher {
    private static final String KEY_AUTH_TOKEN = "authToken";
    private static final String KEY_USER_ID = "userId";

    public final int kind;
    public final Context context;
    /** The source the store works on: the app's PreferencesManager for kinds 12 and 13, the AssetManager for 15. */
    public Object target;

    /** The current access token, null when nobody is signed in; sessionState and liveState are its names. */
    public final Z_2<String> sessionState = new Z_2<>();
    public final Z_2<String> liveState = sessionState;
    /** Whether an access token is held. */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public TaggedDispatcher(Object target, int kind) {
        this(target, kind, null);
    }

    public TaggedDispatcher(Object target, int kind, Context context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
        if (target instanceof PreferencesManager) {
            publish(((PreferencesManager) target).sharedPreferences.getString(KEY_AUTH_TOKEN, null));
        }
    }

    /** The preferences the tokens are kept in (the refresh token and its expiry are written there by the callers). */
    public PreferencesManager getPreferences() {
        return (PreferencesManager) target;
    }

    /** The token sent as the user's auth header, or null when nobody is signed in. */
    public String getAuthToken() {
        return getPreferences().sharedPreferences.getString(KEY_AUTH_TOKEN, null);
    }

    /** Keeps a new access token; null signs the user out. */
    public void setAccessToken(String token) {
        getPreferences().sharedPreferences.edit().putString(KEY_AUTH_TOKEN, token).apply();
        publish(token);
    }

    public void saveAuthToken(String token) {
        setAccessToken(token);
    }

    /** The signed-in user's id, or null when none is kept. */
    public String currentUser() {
        String userId = getPreferences().sharedPreferences.getString(KEY_USER_ID, null);
        return userId == null || userId.isEmpty() ? null : userId;
    }

    /** Keeps the signed-in user's id; an empty id clears it. */
    public void setUserId(String userId) {
        SharedPreferences.Editor editor = getPreferences().sharedPreferences.edit();
        if (userId == null || userId.isEmpty()) {
            editor.remove(KEY_USER_ID);
        } else {
            editor.putString(KEY_USER_ID, userId);
        }
        editor.apply();
    }

    private void publish(String token) {
        ContextProviders.setValue(sessionState, token);
        ContextProviders.setValue(loggedIn, token != null);
    }
}
