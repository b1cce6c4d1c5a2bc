package app.channel2

import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The local store of a context's object (a ConversationItem's conversation): [flow] holds the
 * object the context was built with, then the latest one sent to it.
 */
class ChannelEvent<T>(initial: T) {

    val flow: MutableLiveData<T?> = MutableLiveData(initial)

    /** Makes [value] the stored object; off the main thread it is handed to the main thread. */
    fun send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flow.value = value
        } else {
            flow.postValue(value)
        }
    }
}

/**
 * This LiveData's value as Compose state: [initial] until the LiveData holds a value, then each
 * value it takes. It observes for as long as the app runs, so it is for LiveData that lives as
 * long as its context.
 */
fun <T> LiveData<T>.asState(initial: T): State<T> {
    val state = mutableStateOf(value ?: initial)
    observeForever { state.value = it }
    return state
}
