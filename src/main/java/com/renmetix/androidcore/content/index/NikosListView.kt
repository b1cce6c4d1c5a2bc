/*
 * A RecyclerView that lists ArticleCell items vertically through a ListImageAdapter. The
 * constructor builds that adapter with AdapterBuilder from a binder, a click listener, and item
 * and content comparison callbacks. The articles property reads the adapter's current items and
 * writes by submitting a list to the adapter.
 */
package com.renmetix.androidcore.content.index

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.style.ArticleCell
import core.AdapterBuilder
import app.docs.ListImageAdapter
import v7.FlagPredicate
import v7.IndexItemBinder
import v7.ItemDiffCallback

class NikosListView : RecyclerView {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val adapter: ListImageAdapter

    /**
     * The getter returns adapter.currentItems(), not the object last assigned. A null assignment
     * is passed straight to submitList.
     */
    var articles: List<ArticleCell>?
        get() = adapter.currentItems()
        set(value) { adapter.submitList(value) }

    /**
     * Only this two-argument constructor exists, which is the one layout inflation calls.
     * DEFAULT_STYLE is 0, meaning no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, DEFAULT_STYLE) {

        // The builder requires a binder before build() is called
        val builder = AdapterBuilder<ArticleCell>()
        builder.binder = IndexItemBinder.indexBinder
        builder.clickListener(FlagPredicate.setReasonFlag)
        builder.areItemsTheSame = ItemDiffCallback.DIFF_CALLBACK
        builder.areContentsTheSame = ItemDiffCallback.CONTENTS_CALLBACK
        adapter = builder.build()
        // Without a layout manager a RecyclerView lays out no children. LinearLayoutManager
        // defaults to a vertical list.
        this.layoutManager = LinearLayoutManager(context)
        this.setAdapter(adapter)
    }
}
