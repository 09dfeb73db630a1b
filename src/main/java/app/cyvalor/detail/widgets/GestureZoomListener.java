/*
 * Turns either a double tap or a pinch that spreads the fingers into a zoom request on a callback.
 * One instance can serve as the listener for both a GestureDetector and a ScaleGestureDetector.
 * Every other gesture callback returns false, so those events are not marked as handled here.
 */
package app.cyvalor.detail.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class GestureZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public interface ZoomListener {
        void onZoomRequested();
    }

    /**
     * May be null, in which case neither zoom path calls anything.
     */
    public final ZoomListener listener;

    public GestureZoomListener(ZoomListener listener){
        super();
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if(listener!=null){
            listener.onZoomRequested();
            // The double tap is reported as handled only when a listener was notified.
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector){
        // A factor above 1 means the fingers moved apart; pinching in does nothing. The callback
        // can fire on every scale step of a single pinch.
        if(detector.getScaleFactor()>1){
            if(listener!=null) listener.onZoomRequested();
        }
        // Returning true tells the detector the event was handled, so each factor is measured from
        // the previous event rather than accumulated.
        return true;
    }
}
