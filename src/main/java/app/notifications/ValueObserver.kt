package app.notifications

import androidx.lifecycle.Observer
import app.browse.search.MapConsumer

/**
 * An observer that keeps the live data it observes active and hands each value to a consumer that uses it no
 * further; [kind] picks the consumer: 0, none (the notification center's list, whose groups are built as it is
 * observed), 1, the search results page's filter selections (a map each, [MapConsumer]).
 */
class ValueObserver(private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> MapConsumer.INSTANCE.invoke(value)
        }
    }
}
