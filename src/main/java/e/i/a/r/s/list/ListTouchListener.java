/*
 * Watches raw touches on the tracker list to keep pull-to-refresh from fighting horizontal swipes.
 * The down point and the latest point are stored on the fragment; a mostly horizontal move turns
 * refresh off, and a mostly vertical release turns it back on when no delete is pending and the
 * network is up.
 */
package e.i.a.r.s.list;

import android.view.MotionEvent;
import android.view.View;

import app.session.AppUtils;

public class ListTouchListener implements View.OnTouchListener {

    public final TrackersFragment fragment;

    public ListTouchListener(TrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v,MotionEvent event){

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TrackersFragment.setTouchDownX(fragment, event.getX());
                TrackersFragment.setTouchDownY(fragment, event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                //Disable swipeRefresh while the user swipes horizontally
                TrackersFragment.setLastX(fragment, event.getX());
                TrackersFragment.setLastY(fragment, event.getY());
                float dX = TrackersFragment.getLastX(fragment) - TrackersFragment.getTouchDownX(fragment);
                float dY = TrackersFragment.getLastY(fragment) - TrackersFragment.getTouchDownY(fragment);

                // Example: down at (100,200), move to (160,220) gives dX 60 and dY 20, so refresh
                // is disabled; equal magnitudes leave it unchanged.
                if (Math.abs(dX) > Math.abs(dY))
                    TrackersFragment.getRefreshLayout(fragment).setEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
                TrackersFragment.setLastX(fragment, event.getX());
                TrackersFragment.setLastY(fragment, event.getY());
                float diffX = TrackersFragment.getLastX(fragment) - TrackersFragment.getTouchDownX(fragment);
                float diffY = TrackersFragment.getLastY(fragment) - TrackersFragment.getTouchDownY(fragment);
                if (Math.abs(diffX) < Math.abs(diffY)) {
                    if (!TrackersFragment.isPendingDelete(fragment)) {
                        if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                            TrackersFragment.getRefreshLayout(fragment).setEnabled(true);
                        }
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and handles its
        // own swipes.
        return false;
    }
}
