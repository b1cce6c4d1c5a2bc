package com.renmetix.androidcore.grid.channel.style

import app.channel2.ServiceContext
import app.style.CellStyle

/**
 * The style of an article's cell in a channel's grid: the config's style section as it applies to the article
 * ([properties]), read in the channel's [context] (core MultiLambda kind 4).
 */
class GridCellStyle(context: ServiceContext?, properties: Map<*, *>?) : CellStyle(context, properties, null)
