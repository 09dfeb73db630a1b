/*
 * Decides, from the x positions of a touch's down and up events, whether the gesture was a
 * horizontal swipe, a click, or neither, and reports swipes and clicks to a
 * HorizontalSwipeListener. Both thresholds scale with the density factor passed in.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.view.MotionEvent;
import android.view.View;

import de.evlabex.paymentsdk.helpers.ui.HorizontalSwipeListener;

public class HorizontalSwipeDetector implements View.OnTouchListener {
    public float swipeThreshold;
    public float clickThreshold;
    public float downX;
    public HorizontalSwipeListener listener;

    public HorizontalSwipeDetector(HorizontalSwipeListener listener, float densityPixel) {
        super();
        // With densityPixel 2, a swipe needs more than 100.5 px of travel and a click less than
        // 20.5 px.
        swipeThreshold = 50 * densityPixel + 0.5f; // minimum swipe distance
        clickThreshold = 10 * densityPixel + 0.5f; // maximum move distance to be a click event
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Consuming the down event is what makes the view deliver the matching up event
                // here.
                return true;
            case MotionEvent.ACTION_UP:
                float deltaX = event.getX() - downX;
                // Only horizontal travel is measured, in either direction; the swipe is reported
                // but the event is not consumed.
                if (deltaX < -swipeThreshold || deltaX > swipeThreshold) {
                    listener.onHorizontalSwipe();

                    return false;
                } else if (deltaX < clickThreshold && deltaX > -clickThreshold) {
                    return listener.handleClickEvent((int) event.getX(), (int) event.getY());
                } else {
                    return false;
                }
        }
        return false;
    }
}
