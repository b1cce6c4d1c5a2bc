package channelorder

import androidx.lifecycle.MutableLiveData
import app.livedata.ContextProviders

/**
 * The live-data setter of [ContextProviders] as this package calls it: set at once on the main
 * thread and posted from any other (the channel list is set from the IO dispatcher).
 */
fun <T> MutableLiveData<T>.set(value: T) = ContextProviders.set(this, value)
