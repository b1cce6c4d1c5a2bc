package com.renmetix.androidcore.content.index.channellist

import app.docs.ListImageAdapter
import app.editpost.ui.ChannelOrderSectionItem
import core.AdapterBuilder
import v7.FlagPredicate
import v7.IndexItemBinder
import v7.ItemDiffCallback

/**
 * The channel list's adapter: one row per channel (ChannelOrderSectionItem) in the layout the item names, bound as the
 * index list binds its cells (the item and its style); rows are the same when their channels are.
 */
@Suppress("UNUSED_PARAMETER")
fun ChannelListDeferredHolder(fragment: ChannelListFragment): ListImageAdapter {
    val builder = AdapterBuilder<ChannelOrderSectionItem>()
    builder.binder = IndexItemBinder.indexBinder
    builder.clickListener(FlagPredicate.setReasonFlag)
    builder.areItemsTheSame = ItemDiffCallback.DIFF_CALLBACK
    builder.areContentsTheSame = ItemDiffCallback.CONTENTS_CALLBACK
    return builder.build()
}
