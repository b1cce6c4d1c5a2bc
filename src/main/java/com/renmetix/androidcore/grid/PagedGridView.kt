package com.renmetix.androidcore.grid

import app.core.DispatchLambda
import app.docs.DiffCallback
import app.docs.ItemCallbacks
import app.docs.PagedImageAdapter
import app.paging.CellPage
import app.swipe.CellsUpdateTask
import app.swipe.StyledRecyclerView
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Paged grid or rows host.
 *
 * [cells] reads from and submits to the paged list of a [PagedImageAdapter],
 * so the public API stays as a [CellPage] page. After [resetPendingState],
 * the next submitted page also posts a [CellsUpdateTask].
 */
open class PagedGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : StyledRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Shared by the cells getter and setter, so reads always reflect the last page submitted here.
     */
    private val adapter: PagedImageAdapter

    /** True between [resetPendingState] and the first new page hand-off via [cells]. */
    @JvmField var pendingPost: Boolean = false
    /** Cleared by [resetPendingState]. */
    @JvmField var awaitingBind: Boolean = false

    init {
        // The adapter is built from callbacks filled in by the configuration lambda.
        val configure = DispatchLambda(this, 6)
        val callbacks = ItemCallbacks()
        // Must run before the callbacks are read below, since binder and clickListener come from
        // it.
        configure(callbacks)
        val binder = callbacks.binder
        val clickListener = callbacks.clickListener
        val diffCallback = DiffCallback(callbacks, 1)
        adapter = PagedImageAdapter(binder, clickListener, diffCallback)
        setAdapter(adapter)
        val anim = itemAnimator
        // Without this, a changed cell is rebound with a cross-fade instead of updating in place.
        if (anim is SimpleItemAnimator) anim.supportsChangeAnimations = false
    }

    /** Observe the current page. */
    var cells: CellPage?
        get() = adapter.pagedList.current()
        set(value) {
            // Submitted before posting, so the task is queued only after the adapter holds this
            // page.
            adapter.pagedList.submit(value)
            // The first page submitted after a reset also posts a CellsUpdateTask.
            if (pendingPost) {
                // Cleared first, so later pages post nothing until the next reset.
                pendingPost = false
                val captured = value
                post(CellsUpdateTask(this, 0, captured))
            }
        }

    companion object {
        /** Clears [awaitingBind] and sets [pendingPost] so the next [cells] update posts a [CellsUpdateTask]. */
        @JvmStatic
        fun resetPendingState(view: PagedGridView) {
            val self = view
            self.awaitingBind = false
            // Two resets before any page still post only one task.
            self.pendingPost = true
        }
    }
}
