package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets the state held by this live data, as the settings tables name the setter: at once on the main thread,
 * posted from any other (see ContextProviders.setValue).
 */
fun <T> MutableLiveData<T>.setState(value: T) {
    ContextProviders.setValue(this, value)
}
