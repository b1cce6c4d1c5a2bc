/*
 * Shows article cells in a horizontal RecyclerView that snaps to one page at a time, with a page
 * decoration and an auto-scroll task. The task is posted 7500 ms after the view is attached, after
 * each touch, and after focus is lost. It is cancelled when the view is detached and on any focus
 * change, and each touch cancels it before re-posting. Assigning style either removes the page
 * decoration or makes sure it is present and restyles it. The articles property reads from and
 * submits to the adapter.
 */
package com.renmetix.androidcore.engine.inserts.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.CarouselBinder.INSTANCE as CarouselBinder
import app.ui.carousel.AdapterConfigurator.LAYOUT_ID_GETTER as CarouselClickListener
import app.ui.carousel.ItemDiffCallback as CarouselItemDiff
import app.carousel.CarouselPageDecoration
import app.carousel.CarouselStyle
import app.grid.style.ArticleCell
import app.docs.DiffCallback
import app.docs.ItemCallbacks
import app.docs.ListImageAdapter
import scrolling.AutoScrollRunnable
import app.style.ColorKey

public class ArticlesCarouselView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {
  internal val articlesAdapter: ListImageAdapter = run {
    val callbacks = ItemCallbacks().apply {
      binder = CarouselBinder
      onClick(CarouselClickListener)
      areItemsTheSame = CarouselItemDiff.SAME_ID
      areContentsTheSame = CarouselItemDiff.SAME_CONTENT
    }
    val diffCallback = DiffCallback(callbacks)
    ListImageAdapter(callbacks.binder, callbacks.clickListener, diffCallback)
  }

  private val carouselLayoutManager = LinearLayoutManager(
    context, HORIZONTAL, false
  )

  private val itemDecoration = CarouselPageDecoration(resources)

  private val autoScroll = AutoScrollRunnable(this, 7)

  public var style: CarouselStyle? = null
    set(`value`) {
      field = value

      value?.let {
        // A missing HIDE_PAGE_CONTROL value counts as false, so the page decoration is shown.
        val hidePageControl = it.getBoolean(ColorKey.HIDE_PAGE_CONTROL) ?: false

        if (hidePageControl) {
          removeItemDecoration(itemDecoration)
        } else {
          // The decoration is already added in init; this scan keeps it from being added twice and
          // restores it after an earlier style hid it.
          var found = false

          repeat (itemDecorationCount) { index ->
            if (getItemDecorationAt(index) == itemDecoration) {
              found = true
            }
          }

          if (!found) {
            addItemDecoration(itemDecoration)
          }

          // The style is applied to the decoration only when the page control is shown.
          itemDecoration.applyStyle(it)
        }
      }
    }

  public var articles: List<ArticleCell>?
    get() = articlesAdapter.currentItems()
    set(`value`) {
      articlesAdapter.submitList(value)
    }

  init {
    layoutManager = carouselLayoutManager
    adapter = articlesAdapter

    // Makes a fling settle on a single item instead of stopping between items.
    PagerSnapHelper().attachToRecyclerView(this@ArticlesCarouselView)

    addItemDecoration(itemDecoration)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The first auto-scroll runs 7500 ms after the view is attached.
    postDelayed(autoScroll, 7500)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    removeCallbacks(autoScroll)
  }

  override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

    // Cancelling first means that gaining focus leaves nothing pending, and losing focus leaves
    // exactly one post.
    removeCallbacks(autoScroll)
    if (!gainFocus) {
      postDelayed(autoScroll, 7500)
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Each touch restarts the 7500 ms wait; removing before posting keeps at most one pending run.
    removeCallbacks(autoScroll)
    postDelayed(autoScroll, 7500)

    return super.onTouchEvent(event)
  }
}
