package com.renmetix.androidcore.engine.database.models

import app.channel2.ServiceContext
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

/**
 * A channel shown filtered to some of its sources: the placeholder [channel] (category "filtered_channel") that
 * holds the copies of the matching articles, the context it opens under ([serviceContext], the channel it filters)
 * and the [sources] it keeps.
 */
data class FilteredChannel(
    val channel: Channel,
    val serviceContext: ServiceContext,
    val sources: List<Source>,
)
