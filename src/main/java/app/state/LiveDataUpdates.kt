package app.state

import androidx.lifecycle.MutableLiveData
import app.livedata.ContextProviders

/** Sets the live data's value: at once on the main thread, posted from any other (the tables' state writes). */
fun <T> MutableLiveData<T>.update(value: T) = ContextProviders.setValue(this, value)
