/*
 * A ScrollView that takes touch events away from its children only when its own interception logic
 * wants them and a gesture detector judges the scroll to be more vertical than horizontal.
 * Horizontal drags are therefore left to the child views.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * CustomScrollView has the ability to intercept vertical scrolling.
 */
public class CustomScrollView extends ScrollView {
    public GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
        // Turns off the fading edge drawn at the scroll bounds.
        setFadingEdgeLength(0);
    }

    class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        public VerticalScrollGestureListener() {}

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For example, distanceX 3 and distanceY 10 gives true; equal distances give false.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both checks must agree. Because of short-circuit evaluation, the detector is only fed
        // events for which super already chose to intercept.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }
}
