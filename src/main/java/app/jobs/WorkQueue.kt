package app.jobs

import androidx.lifecycle.MutableLiveData
import preferences.PreferencesManager

/**
 * The push registration kept in the app's preferences (CoreApplication builds it as kind 26 over the preferences):
 * the registration token last stored, published in [pushToken], and a pending push request that asks for the
 * notification permission on the next start.
 */
class WorkQueue(private val preferences: PreferencesManager, val kind: Int) {

    /** The stored push token as it changes. */
    val pushToken = MutableLiveData<String>(preferences.sharedPreferences.getString(KEY_TOKEN, null))

    /** The push token stored last, or null before the first one. */
    val storedToken: String?
        get() = preferences.sharedPreferences.getString(KEY_TOKEN, null)

    /** Stores a new push token and publishes it. */
    fun updateToken(token: String) {
        preferences.sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
        pushToken.postValue(token)
    }

    /** Registers the token that Firebase Messaging handed out: stored only when it differs from the stored one. */
    fun registerToken(token: String) {
        if (token != storedToken) updateToken(token)
    }

    fun getPendingPush(): String? = preferences.sharedPreferences.getString(KEY_PENDING, null)

    fun setPendingPush(pending: String?) {
        preferences.sharedPreferences.edit().putString(KEY_PENDING, pending).apply()
    }

    /** Stores [pending] as the pending push request ([setPendingPush]); null clears it, as the debug property wipe does. */
    fun enqueue(pending: String?) = setPendingPush(pending)

    private companion object {
        const val KEY_TOKEN = "pushToken"
        const val KEY_PENDING = "pendingPush"
    }
}
