package com.renmetix.androidcore.grid

import recycler.AdapterFactory.create as listAdapter
import app.core.DispatchLambda
import app.docs.ListImageAdapter
import app.swipe.CellItem
import app.swipe.StyledRecyclerView
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Single-page grid or rows host bound to a [ListImageAdapter].
 */
class StandardGridView(
    context: Context,
    attrs: AttributeSet?,
) : StyledRecyclerView(context, attrs, 0) {

    /**
     * Initialized before the init block runs, so setAdapter below never sees it unset.
     */
    private val adapter: ListImageAdapter = listAdapter(DispatchLambda(this, 7))

    init {
        // The cells getter and setter work only through this adapter.
        setAdapter(adapter)
        // Change animations are turned off.
        val anim = itemAnimator
        if (anim is SimpleItemAnimator) anim.supportsChangeAnimations = false
    }

    /** Observe the current list snapshot. */
    var cells: List<CellItem>
        get() = adapter.currentItems()
        set(value) = adapter.submitList(value)
}
