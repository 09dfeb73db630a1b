/*
 * Passes every touch event on a view to both a gesture detector and a scale detector, so taps,
 * scrolls and pinches on that view are all recognised. The activity argument is not kept.
 */
package app.lounge.details;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public GestureTouchListener(VipLoungesDetailActivity vipLoungesDetailActivity, GestureDetector gestureDetector, ScaleGestureDetector scaleGestureDetector) {
        this.gestureDetector = gestureDetector;
        this.scaleDetector = scaleGestureDetector;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        this.scaleDetector.onTouchEvent(event);
        // Returning true consumes every event, so the view's own touch handling never runs and the
        // rest of each gesture keeps coming here.
        return true;
    }
}
