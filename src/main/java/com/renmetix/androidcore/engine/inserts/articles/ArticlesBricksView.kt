/*
 * Shows article cells in a vertical RecyclerView through a list adapter whose binder, click
 * handling and diff checks come from one shared callbacks object. Assigning style sets scrollbar
 * visibility and swaps in a spacing decoration built from the style. Unless the style omits
 * padding, it also sets padding converted to pixels. The articles property goes straight to the
 * adapter, so reading it returns the adapter's current items and assigning it submits a new list
 * for diffing.
 */
package com.renmetix.androidcore.engine.inserts.articles

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleBricksBinder.INSTANCE as ArticleBricksBinder
import app.articles.CarouselContent
import app.articles.ItemDiffCallback
import app.grid.style.ArticleCell
import app.ui.sections.SpacingItemDecoration
import app.docs.DiffCallback
import app.docs.ItemCallbacks
import app.docs.ListImageAdapter
import app.style.ColorKey
import profile.actions.DimensionUtils

public class ArticlesBricksView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {
  /**
   * DiffCallback wraps the same callbacks object, so item identity and content comparisons follow
   * SAME_ID and SAME_CONTENT.
   */
  internal val articlesAdapter: ListImageAdapter = run {
    val callbacks = ItemCallbacks().apply {
      binder = ArticleBricksBinder
      clickListener = ItemDiffCallback.LAYOUT_ID
      areItemsTheSame = ItemDiffCallback.SAME_ID
      areContentsTheSame = ItemDiffCallback.SAME_CONTENT
    }
    val diffCallback = DiffCallback(callbacks)
    ListImageAdapter(callbacks.binder, callbacks.clickListener, diffCallback)
  }

  public var style: CarouselContent? = null
    set(`value`) {
      field = value

      // Assigning null only stores it; the scrollbar setting, decoration and padding from the
      // previous style stay in place.
      value?.let {
        isVerticalScrollBarEnabled = it.verticalScrollBarEnabled

        setItemDecoration(
          SpacingItemDecoration(
            horizontal = DimensionUtils.toPixels(this, it.horizontalSpacing),
            vertical = DimensionUtils.toPixels(this, it.verticalSpacing),
            it
          ))

        if (!it.isPaddingOmitted) {
          val leftPadding = DimensionUtils.toPixels(this, it.leftPadding)
          val topPadding = DimensionUtils.toPixels(this, it.topPadding)
          val rightPadding = DimensionUtils.toPixels(this, it.rightPadding)
          // The bottom value prefers the BOTTOM_EDGE_PADDING dimension when its text parses as a
          // float, for example "12" gives 12f; otherwise bottomPadding is used.
          val bottomPadding = DimensionUtils.toPixels(this, it.dimension(
              ColorKey.BOTTOM_EDGE_PADDING).toFloatOrNull() ?: it.bottomPadding)

          setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
      }
    }
  }

  public var articles: List<ArticleCell>?
    get() = articlesAdapter.currentItems()
    set(`value`) {
      articlesAdapter.submitList(value)
    }

  /**
   * The layout manager is vertical and not reversed; the adapter is attached here so a list
   * submitted later is shown without further setup.
   */
  init {
    layoutManager = LinearLayoutManager(context, VERTICAL, false)
    adapter = articlesAdapter
  }

  /**
   * Called only from the style setter; the passed decoration is added once the removal loop ends.
   */
  private fun setItemDecoration(itemDecoration: ItemDecoration) {
    repeat (itemDecorationCount) { index ->
      removeItemDecorationAt(index)
    }

    addItemDecoration(itemDecoration)
  }

  companion object {
    /** The default style attribute the view is built with (none, as its constructor passes 0). */
    const val VIEW_TYPE = 0
  }
}
