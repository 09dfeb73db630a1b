package airport.list.presenter;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;

public class ScrollToOffsetRunnable implements Runnable {
    public final AirportListActivity activity;

    public ScrollToOffsetRunnable(AirportListActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls mScrollView.d with the fixed value 130 each time it runs.
     */
    @Override
    public void run() {
        activity.mScrollView.d(130);
    }
}
