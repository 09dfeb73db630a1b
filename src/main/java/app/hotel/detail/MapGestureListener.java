/*
 * Touch listener that feeds each event to a gesture detector and then a scale detector and always
 * returns true, consuming the touch so the view's own touch handling does not run. The activity
 * argument is not stored.
 */
package app.hotel.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class MapGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public MapGestureListener(HotelDetailActivity activity, GestureDetector gestureDetector, ScaleGestureDetector scaleDetector) {
        this.gestureDetector = gestureDetector;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);

        return true;
    }
}
