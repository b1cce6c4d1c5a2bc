/*
 * Touch listener with two uses chosen by kind. It either feeds each event to a GestureDetector
 * reached through the target's fields, or times consecutive finger-up events on the target. Both
 * paths return false, so the event is not consumed and the view's own handling still runs.
 */
package app.docs;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public GestureTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                qd.m_2 gestureDetector = (qd.m_2) this.target;
                ((GestureDetector) ((g6.c_2) gestureDetector.p).o_3).onTouchEvent(motionEvent);
                return false;
            default:
                v5.i_2 iconDelegate = (v5.i_2) this.target;
                iconDelegate.getClass();
                // Action 1 is ACTION_UP. m is cleared before u() when the stamped time o is more
                // than 300 ms old or lies in the future. Ups at 1000 and 1200 ms are 200 ms apart,
                // so the second one reaches u() with m still set by the first.
                if (motionEvent.getAction() == 1) {
                    long elapsedMillis = System.currentTimeMillis() - iconDelegate.o;
                    if (elapsedMillis < 0 || elapsedMillis > 300) {
                        iconDelegate.m = false;
                    }
                    iconDelegate.u();
                    iconDelegate.m = true;
                    iconDelegate.o = System.currentTimeMillis();
                }
                return false;
        }
    }
}
