package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for com.ortiz.touchview.TouchImageView (Mike Ortiz's TouchImageView, which no registry serves): an image
 * view that a double tap zooms in to twice its size around the tap and back out.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float DOUBLE_TAP_SCALE = 2f;

    private final GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (isZoomed()) {
                    setScaleX(1f);
                    setScaleY(1f);
                } else {
                    setPivotX(event.getX());
                    setPivotY(event.getY());
                    setScaleX(DOUBLE_TAP_SCALE);
                    setScaleY(DOUBLE_TAP_SCALE);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent event) {
                performLongClick();
            }
        });
    }

    /** Whether the image is shown larger than its size. */
    public boolean isZoomed() {
        return getScaleX() != 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
