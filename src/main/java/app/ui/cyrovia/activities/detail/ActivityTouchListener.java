/*
 * Touch handler that feeds every event to both a gesture detector and a scale detector, so
 * ordinary gestures and pinch scaling are recognised on the same view.
 */
package app.ui.cyrovia.activities.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;

public class ActivityTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public final ScaleGestureDetector scaleDetector;

    public ActivityTouchListener(ActivitiesDetailActivity activity,
                                 GestureDetector gestureDetector,
                                 ScaleGestureDetector scaleDetector) {

        this.gestureDetector = gestureDetector;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Both detectors see each event, whatever the first one returns.
        gestureDetector.onTouchEvent(event);

        scaleDetector.onTouchEvent(event);

        // Returning true consumes the event, so the view's own onTouchEvent is not called for it.
        return true;
    }
}
