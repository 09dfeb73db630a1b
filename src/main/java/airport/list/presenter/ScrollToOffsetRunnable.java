package airport.list.presenter;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;

public class ScrollToOffsetRunnable implements Runnable {
    public final AirportListActivity activity;

    public ScrollToOffsetRunnable(AirportListActivity activity) {
        this.activity = activity;
    }

    /**
     * Scrolls mScrollView to the bottom (fullScroll with 130, View.FOCUS_DOWN) each time it runs.
     */
    @Override
    public void run() {
        activity.mScrollView.fullScroll(130);
    }
}
