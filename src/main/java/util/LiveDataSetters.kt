package util

import androidx.lifecycle.MutableLiveData
import app.livedata.ContextProviders

/**
 * The live-data setter of [ContextProviders] as the Kotlin files call it: the value is set at once
 * on the main thread and posted from any other.
 */
fun <T> MutableLiveData<T>.setValueOrPost(value: T) = ContextProviders.setValue(this, value)

/** [setValueOrPost]. */
fun <T> MutableLiveData<T>.updateValue(value: T) = ContextProviders.setValue(this, value)

/** [setValueOrPost], called with the live data as its first argument. */
@JvmName("updateValueOf")
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = ContextProviders.setValue(liveData, value)
