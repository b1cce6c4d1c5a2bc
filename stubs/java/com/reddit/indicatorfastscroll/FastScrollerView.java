/*
 * Builds one child view per distinct indicator of a RecyclerView's items, and rebuilds them when
 * the adapter's data change. On a touch, it finds the child under the touch's y, scrolls the list
 * to that indicator's first item when useDefaultScroller is set, and tells each callback. The
 * indicators, positions and child views share one index, so updateIndicators must run before any
 * touch can find a child. setupWithRecyclerView must run before updateIndicators, because
 * updateIndicators reads the list and the indicator function it stores.
 */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for com.reddit.indicatorfastscroll.FastScrollerView (reddit's indicator-fast-scroll, which no registry
 * serves): a vertical bar of the distinct indicators of a RecyclerView's items; touching one tells the
 * itemIndicatorSelectedCallbacks and, with useDefaultScroller, scrolls the list to the first item that has it.
 */
public class FastScrollerView extends LinearLayout {

    /** Told of the indicator picked, the y of its centre and the position of its first item. */
    public interface ItemIndicatorSelectedCallback {
        void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
    }

    private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    private final List<FastScrollItemIndicator> indicators = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    /** Told true when a touch on the bar starts and false when it ends. */
    Function1<Boolean, ?> onItemIndicatorTouched;
    private boolean useDefaultScroller = true;
    private RecyclerView recyclerView;
    private Function1<Integer, FastScrollItemIndicator> getItemIndicator;

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
        return this.itemIndicatorSelectedCallbacks;
    }

    public boolean getUseDefaultScroller() {
        return this.useDefaultScroller;
    }

    public void setUseDefaultScroller(boolean useDefaultScroller) {
        this.useDefaultScroller = useDefaultScroller;
    }

    /** Shows the indicators of the list's items, and shows them again whenever its adapter's data change. */
    public void setupWithRecyclerView(RecyclerView recyclerView, Function1<Integer, FastScrollItemIndicator> getItemIndicator) {
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateIndicators();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateIndicators();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateIndicators();
                }
            });
        }
        updateIndicators();
    }

    private void updateIndicators() {
        this.indicators.clear();
        this.positions.clear();
        removeAllViews();
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        for (int position = 0; position < count; position++) {
            FastScrollItemIndicator indicator = this.getItemIndicator.invoke(position);
            if (indicator != null && !this.indicators.contains(indicator)) {
                this.indicators.add(indicator);
                this.positions.add(position);
                if (indicator instanceof FastScrollItemIndicator.Text) {
                    TextView text = new TextView(getContext());
                    text.setText(((FastScrollItemIndicator.Text) indicator).text);
                    addView(text);
                } else {
                    ImageView icon = new ImageView(getContext());
                    icon.setImageResource(((FastScrollItemIndicator.Icon) indicator).iconRes);
                    addView(icon);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (this.onItemIndicatorTouched != null) {
                this.onItemIndicatorTouched.invoke(Boolean.FALSE);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && this.onItemIndicatorTouched != null) {
            this.onItemIndicatorTouched.invoke(Boolean.TRUE);
        }
        int y = (int) event.getY();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                int position = this.positions.get(i);
                if (this.useDefaultScroller) {
                    this.recyclerView.scrollToPosition(position);
                }
                for (ItemIndicatorSelectedCallback callback : this.itemIndicatorSelectedCallbacks) {
                    callback.onItemIndicatorSelected(this.indicators.get(i), (child.getTop() + child.getBottom()) / 2, position);
                }
                break;
            }
        }
        return true;
    }
}
