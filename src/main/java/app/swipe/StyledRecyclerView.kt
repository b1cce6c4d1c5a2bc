/*
 * Sizes and styles a RecyclerView from an attached BaseGridSection: the style sets the layout
 * manager, span count, spacing decoration, scroll bars and background. Construction picks a first
 * layout manager from defaultLayoutType. After that, onMeasure reads the style's layoutType
 * whenever the width changes, swaps in one of the lazily built managers, replaces the spacing
 * decoration and only then lets RecyclerView measure. bindItem prepares each bound item view, and
 * setAdapter wraps any non-null adapter in a RotatedAdapter.
 */
package app.swipe

import app.ui.sections.BaseGridSection
import app.ui.sections.SpacingItemDecoration
import androidx.databinding.ViewDataBinding as AndroidBindingUtil
import com.renmetix.androidcore.R
import profile.actions.DimensionUtils
import app.style.BackgroundImage
import app.style.ColorKey

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Abstract, so a subclass chooses the start layout through defaultLayoutType and supplies the
 * style later.
 */
abstract class StyledRecyclerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This is read in init, before a subclass's own properties are initialised, so an override
     * should not depend on them. BAR is not handled at construction and falls back to the columns
     * manager.
     */
    open val defaultLayoutType: LayoutType
        get() = LayoutType.COLUMNS

    /**
     * While this is null, onMeasure skips all styling and leaves lastMeasuredWidth unchanged, so
     * the first measure after a style is set applies it.
     */
    var style: BaseGridSection? = null

    companion object {
        /** No item: the position of none (RecyclerView.NO_POSITION), as the grids' item binders read it. */
        const val NONE = RecyclerView.NO_POSITION
    }

    /**
     * Holds the width the style was last applied at; 0 until a style has been applied once.
     * Setting a new style at an unchanged width does not re-apply it.
     */
    private var lastMeasuredWidth: Int = 0

    /**
     * Each manager is built on first access and then reused, so switching layouts back and forth
     * keeps the same instances.
     */
    val columnsLayoutManager: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }
    val barLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
    }
    val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 2)
    }
    val reversedLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
    }
    private val flexBoxLayoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(context)
    }

    /**
     * Clipping to padding is turned off so items can scroll under the padding area.
     */
    init {
        this.layoutManager = when (defaultLayoutType) {
            LayoutType.COLUMNS -> columnsLayoutManager
            LayoutType.GRID -> gridLayoutManager
            LayoutType.REVERSED_LINEAR -> reversedLinearLayoutManager
            LayoutType.FLEXBOX -> flexBoxLayoutManager
            else -> columnsLayoutManager
        }
        this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        this.clipToPadding = false
    }

    /**
     * Used by the layout branches in onMeasure before they add a fresh SpacingItemDecoration.
     */
    private fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        (0 until itemDecorationCount).forEach { removeItemDecorationAt(it) }
        addItemDecoration(itemDecoration)
    }

    /**
     * Final, so subclasses cannot bypass the style application that runs before RecyclerView's own
     * measure.
     */
    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        setMeasuredDimension(widthSpec, heightSpec)

        // Layout and decorations are only re-applied when the measured width changes.
        if (measuredWidth != lastMeasuredWidth) {
            if (style != null) {
                lastMeasuredWidth = measuredWidth
                // Inside apply, unqualified names such as layoutType, columnWidth and
                // isDecorationDisabled read from the style.
                style!!.apply {
                    when (layoutType) {
                        LayoutType.COLUMNS -> {
                            // The identity check avoids reassigning the same manager on every
                            // width change.
                            if (layoutManager != columnsLayoutManager) {
                                layoutManager = columnsLayoutManager
                            }

                            val hScrollBars = verticalScrollBarEnabled
                            isVerticalScrollBarEnabled = hScrollBars
                            isHorizontalScrollBarEnabled = false
                            var spanCount = 1

                            // Span count is the usable width divided by the column width, clamped
                            // to at least 1 and at most maxColumns. For example, 1080 px wide with
                            // 96 px of edge padding gives 984, and a 300 px column gives 3; with
                            // maxColumns 4 the result is 3. A bound narrower than one column gives
                            // 0, which is raised to 1.
                            if (this != null && measuredWidth > 0) {
                                val padding = (DimensionUtils.toPx(this@StyledRecyclerView, leftEdgePadding)
                                        + DimensionUtils.toPx(this@StyledRecyclerView, rightEdgePadding))
                                val bound = measuredWidth - padding
                                spanCount = kotlin.math.min(maxColumns, kotlin.math.max(1, bound / DimensionUtils.toPx(this@StyledRecyclerView, columnWidth)))
                            }
                            // Only COLUMNS passes its computed span count to
                            // SpacingItemDecoration; the other layouts pass 0.
                            columnsLayoutManager.spanCount = spanCount

                            if (!isDecorationDisabled) {
                                setItemDecoration(
                                    SpacingItemDecoration(
                                        DimensionUtils.toPx(this@StyledRecyclerView, horizontalSpacing),
                                        DimensionUtils.toPx(this@StyledRecyclerView, verticalSpacing),
                                        this,
                                        spanCount
                                    )
                                )
                            }
                        }

                        LayoutType.GRID -> {
                            if (layoutManager != gridLayoutManager) {
                                layoutManager = gridLayoutManager
                            }

                            val hScrollBars = verticalScrollBarEnabled
                            isVerticalScrollBarEnabled = hScrollBars
                            isHorizontalScrollBarEnabled = false

                            if (!isDecorationDisabled) {
                                setItemDecoration(
                                    SpacingItemDecoration(
                                        DimensionUtils.toPx(this@StyledRecyclerView, horizontalSpacing),
                                        DimensionUtils.toPx(this@StyledRecyclerView, verticalSpacing),
                                        this,
                                        0
                                    )
                                )
                            }
                        }

                        LayoutType.BAR -> {
                            if (layoutManager != barLayoutManager) {
                                layoutManager = barLayoutManager
                            }

                            // The bar is a horizontal grid, so rowCount becomes the number of rows
                            // stacked across its height.
                            barLayoutManager.spanCount = rowCount

                            // In the bar layout the style's vertical scroll bar flag controls the
                            // horizontal bar instead, because this layout scrolls sideways.
                            val hScrollBars = verticalScrollBarEnabled
                            isVerticalScrollBarEnabled = false
                            isHorizontalScrollBarEnabled = hScrollBars

                            // Unlike the other layouts, the bar adds its spacing decoration even
                            // when isDecorationDisabled is set.
                            setItemDecoration(
                                SpacingItemDecoration(
                                    DimensionUtils.toPx(this@StyledRecyclerView, horizontalSpacing),
                                    DimensionUtils.toPx(this@StyledRecyclerView, verticalSpacing),
                                    this,
                                    0
                                )
                            )
                        }

                        LayoutType.REVERSED_LINEAR -> {
                            if (layoutManager != reversedLinearLayoutManager) {
                                layoutManager = reversedLinearLayoutManager
                            }

                            val hScrollBars = verticalScrollBarEnabled
                            isVerticalScrollBarEnabled = hScrollBars
                            if (!isDecorationDisabled) {
                                setItemDecoration(
                                    SpacingItemDecoration(
                                        DimensionUtils.toPx(this@StyledRecyclerView, horizontalSpacing),
                                        DimensionUtils.toPx(this@StyledRecyclerView, verticalSpacing),
                                        this,
                                        0
                                    )
                                )
                            }
                        }

                        LayoutType.FLEXBOX -> {
                            if (layoutManager != flexBoxLayoutManager) {
                                layoutManager = flexBoxLayoutManager
                            }

                            isVerticalScrollBarEnabled = verticalScrollBarEnabled
                            if (!isDecorationDisabled) {
                                setItemDecoration(
                                    SpacingItemDecoration(
                                        DimensionUtils.toPx(this@StyledRecyclerView, horizontalSpacing),
                                        DimensionUtils.toPx(this@StyledRecyclerView, verticalSpacing),
                                        this,
                                        0
                                    )
                                )
                            }
                        }
                        // The staggered layouts change neither the manager nor the decoration;
                        // only the background below is applied.
                        LayoutType.STAGGERED_GRID -> {
                            layoutType.toString()
                        }
                        LayoutType.STAGGERED_GRID_HORIZONTAL -> {
                            layoutType.toString()
                        }
                        else -> {
                        }
                    }
                    // The background colour and image are reapplied on every width change, not
                    // only when the style is first set.
                    setBackgroundColor(getColor(ColorKey.BACKGROUND_COLOR))
                    val backgroundImageDesc = getString(ColorKey.BACKGROUND_IMAGE)
                    // The description is resolved through the context's time window for the
                    // current account. If that yields null, a BackgroundImage is built from the
                    // raw description with a null second argument.
                    val backgroundImage = if (backgroundImageDesc != null) {
                        context.getTimeWindow().resolveImage(backgroundImageDesc, context.getAccounts().current)
                            ?: BackgroundImage(backgroundImageDesc, null)
                    } else null

                    // Any error while loading the drawable is swallowed, so the colour set above
                    // stays as the background.
                    if (backgroundImage != null) {
                        try {
                            this@StyledRecyclerView.background =
                                backgroundImage.loadDrawable(this@StyledRecyclerView.context)
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
        }

        // Runs last so RecyclerView measures with the manager and decoration chosen above.
        super.onMeasure(widthSpec, heightSpec)
    }

    /** The bound layout's root view. */
    private val AndroidBindingUtil.view: View
        get() = root

    /** Sets a binding variable by its id. */
    private fun AndroidBindingUtil.bind(variableId: Int, value: Any?) = setVariable(variableId, value)

    /**
     * Declared as a member extension, so it can be called only where a StyledRecyclerView is in
     * scope as a receiver.
     */
    fun AndroidBindingUtil.bindItem(item: CellItem) {
        if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
                // A staggered grid cannot span part of its columns, so any item wider than one
                // column takes the full row; for example, columnSpan 2 in a 3-column grid spans
                // all 3.
                isFullSpan = item.isFullWidth || item.columnSpan > 1
                // The tag tells the spacing decoration to skip the edge padding for this item.
                if (style?.isDecorationDisabled == false && style != null) {
                    if (item.params.isOmitEdgePadding) {
                        view.setTag("omitEdgePadding")
                    } else {
                        view.setTag(null)
                    }
                }
                // Assigning the params back makes the view pick up the full-span change.
                view.layoutParams = this
            }
        }
        // Compose content is set only if the layout has a ComposeView with the composeView id;
        // otherwise nothing happens.
        if (item.hasComposeContent) {
            val composeView = view.findViewById<View>(
                R.id.composeView
            ) as? ComposeView
            composeView?.setContent {
                item()
            }
        }
        // Binding variable ids for the item and its params.
        bind(1, item)
        bind(6, item.style)
    }

    /**
     * getAdapter returns the wrapper, not the adapter passed here, so callers that need the
     * original must keep their own reference.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (adapter == null) {
            super.setAdapter(null)
        } else {
            super.setAdapter(RotatedAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, this))
        }
    }
}
