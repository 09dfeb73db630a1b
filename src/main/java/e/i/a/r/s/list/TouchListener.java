/*
 * Watches raw touches on the list so horizontal swipes cannot start a pull-to-refresh, and
 * re-enables refresh after a mostly vertical gesture.
 */
package e.i.a.r.s.list;

import android.view.MotionEvent;
import android.view.View;

import app.session.AppUtils;

/**
 * OnTouchListener for EnhancedList
 */
public class TouchListener implements View.OnTouchListener {

    public final PastTrackersFragment fragment;

    public TouchListener(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // On down, the x goes into the start-X field and the y into the last-X field;
                // later events store the current x and y in the start-Y and last-Y fields.
                PastTrackersFragment.setTouchStartX(fragment, event.getX());
                PastTrackersFragment.setTouchLastX(fragment, event.getY());
                break;

            case MotionEvent.ACTION_MOVE:

                PastTrackersFragment.setTouchStartY(fragment, event.getX());
                PastTrackersFragment.setTouchLastY(fragment, event.getY());
                // With that layout, deltaX is the horizontal and deltaY the vertical travel since
                // the down event: down at (100,200) and now at (160,210) gives 60 and 10, so
                // refresh is disabled.
                float deltaX = PastTrackersFragment.getTouchStartY(fragment) - PastTrackersFragment.getTouchStartX(fragment);
                float deltaY = PastTrackersFragment.getTouchLastY(fragment) - PastTrackersFragment.getTouchLastX(fragment);

                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(false);
                }

                break;

            case MotionEvent.ACTION_UP:
                PastTrackersFragment.setTouchStartY(fragment, event.getX());
                PastTrackersFragment.setTouchLastY(fragment, event.getY());
                deltaX = PastTrackersFragment.getTouchStartY(fragment) - PastTrackersFragment.getTouchStartX(fragment);
                deltaY = PastTrackersFragment.getTouchLastY(fragment) - PastTrackersFragment.getTouchLastX(fragment);

                if (Math.abs(deltaX) < Math.abs(deltaY) && !PastTrackersFragment.isDeleteInProgress(fragment)) {
                    if(AppUtils.isNetworkAvailable(fragment.getContext()))
                    {
                        PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(true);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls, clicks and
        // swipes.
        return false;
    }
}
