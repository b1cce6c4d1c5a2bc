package com.renmetix.androidcore.content.mediaviewer

import app.adapters.ComposeLambdaDispatcher
import app.adapters.ItemDiffCallback
import app.adapters.MediaItemConfig
import app.docs.ItemCallbacks
import app.docs.ListImageAdapter
import mb.n_2
import mb.o_2
import recycler.AdapterFactory

/**
 * The media viewer's pager adapter, made when the fragment first needs it: one page per media item, in the layout
 * the item names (resourceId), bound by ComposeLambdaDispatcher's media case; items are the same when their ids are.
 */
fun MediaViewerDeferredHolder(fragment: MediaViewerFragment): ListImageAdapter =
    AdapterFactory.create { callbacks ->
        (callbacks as ItemCallbacks).apply {
            val binder = ComposeLambdaDispatcher(fragment, 0)
            createHolder = o_2<Any?, Any?, Any?, Any?> { binding, item, other -> binder.invoke(binding, item, other) }
            setLayoutIdProvider { item -> (item as MediaItemConfig).resourceId }
            areItemsTheSame = n_2<Any?, Any?, Any?> { old, new -> ItemDiffCallback.ITEM_ID_COMPARATOR.invoke(old, new) }
            areContentsTheSame = n_2<Any?, Any?, Any?> { old, new -> ItemDiffCallback.ALWAYS_CHANGED.invoke(old, new) }
        }
        Unit
    }
