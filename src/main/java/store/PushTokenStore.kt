package store

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The push registration token as LiveData. Every instance shows the one token of the process, so a
 * store made by the activity sees the token that the messaging service saved through its own store.
 */
class PushTokenStore : MediatorLiveData<String>() {

    init {
        addSource(token) { value = it }
    }

    /** The token saved last, or null before the first one arrives. */
    fun currentToken(): String? = token.value

    internal fun update(newToken: String) {
        token.postValue(newToken)
    }

    companion object {
        private val token = MutableLiveData<String>()
    }
}
