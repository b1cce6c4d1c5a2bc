package app.channel2

import app.livedata.ContextProviders
import app.request.Z_2

/**
 * Sends [value] on an item's live channel (its comment, like and view counts): set at once on the
 * main thread, posted from any other.
 */
fun <T> Z_2<T>.send(value: T) {
    ContextProviders.setValue(this, value)
}
