package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for com.reddit.indicatorfastscroll.FastScrollerThumbView (reddit's indicator-fast-scroll, which no
 * registry serves): the bubble beside a FastScrollerView that shows the indicator picked, and is activated while the
 * bar is touched.
 */
public class FastScrollerThumbView extends TextView {

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the bar: shows each indicator picked at its height, and is activated while the bar is touched. */
    public void setupWithFastScroller(FastScrollerView fastScrollerView) {
        fastScrollerView.onItemIndicatorTouched = touched -> {
            setActivated(touched);
            return kotlin.Unit.INSTANCE;
        };
        fastScrollerView.getItemIndicatorSelectedCallbacks().add((indicator, indicatorCenterY, itemPosition) -> {
            if (indicator instanceof FastScrollItemIndicator.Text) {
                setText(((FastScrollItemIndicator.Text) indicator).text);
            }
            setTranslationY(indicatorCenterY - getHeight() / 2f);
        });
    }
}
