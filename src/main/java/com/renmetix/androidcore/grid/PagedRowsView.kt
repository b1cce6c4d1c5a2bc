package com.renmetix.androidcore.grid

import app.swipe.LayoutType
import android.content.Context
import android.util.AttributeSet

/**
 * Paged rows host with a fixed size, laid out as [LayoutType.ROWS].
 */
class PagedRowsView(
    context: Context,
    attrs: AttributeSet?,
) : PagedGridView(context, attrs, 0) {

    init {
        // The host's size does not depend on its contents, so adapter changes skip a full
        // relayout.
        setHasFixedSize(true)
    }

    /** Rows hosts use the rows layout, not the grid layout. */
    override val defaultLayoutType: LayoutType
        get() = LayoutType.ROWS
}
