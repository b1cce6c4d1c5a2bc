package core

import app.docs.DiffCallback
import app.docs.ItemCallbacks
import app.docs.ListImageAdapter
import mb.n_2
import mb.o_2

/**
 * Builds a [ListImageAdapter] over items of type [T]: the binder that binds an item into its row's binding, the view
 * type (layout id) of each item, and the two diff checks. It fills an [ItemCallbacks], as the untyped lists do.
 */
class AdapterBuilder<T> {
    /** (binding, item, previous item) -> Unit: binds an item. Required by [build]. */
    var binder: Function3<Any?, Any?, Any?, Any?>? = null

    /** (old, new) -> Boolean: whether two items are the same item. */
    var areItemsTheSame: Function2<Any?, Any?, Any?>? = null

    /** (old, new) -> Boolean: whether two items show the same. */
    var areContentsTheSame: Function2<Any?, Any?, Any?>? = null

    private var layoutIdProvider: Function1<Any?, Any?>? = null

    /** Sets the view type of each item: the layout id [provider] gives for it. */
    fun clickListener(provider: Function1<Any?, Any?>) {
        layoutIdProvider = provider
    }

    /** The adapter the builder describes. */
    fun build(): ListImageAdapter {
        val bind = checkNotNull(binder) { "AdapterBuilder needs a binder" }
        val callbacks = ItemCallbacks()
        callbacks.createHolder = o_2<Any?, Any?, Any?, Any?> { binding, item, previous -> bind.invoke(binding, item, previous) }
        layoutIdProvider?.let { callbacks.setLayoutIdProvider(it) }
        val same = areItemsTheSame
        val contents = areContentsTheSame
        if (same != null) callbacks.areItemsTheSame = n_2<Any?, Any?, Any?> { old, new -> same.invoke(old, new) }
        if (contents != null) callbacks.areContentsTheSame = n_2<Any?, Any?, Any?> { old, new -> contents.invoke(old, new) }
        return ListImageAdapter(callbacks.createHolder, callbacks.clickListener, DiffCallback(callbacks, 0))
    }
}
