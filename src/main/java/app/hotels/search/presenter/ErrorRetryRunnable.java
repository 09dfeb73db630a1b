/*
 * Runnable that calls retrySearch(502) on the result activity's presenter through the same
 * HotelSearchResultPresenter cast as DelayedSearchRunnable; the two differ only in that argument.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

public class ErrorRetryRunnable  implements Runnable{
    final HotelSearchResultActivity activity;

    public ErrorRetryRunnable(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((HotelSearchResultPresenter) HotelSearchResultActivity.getPresenter(activity)).retrySearch(502);
    }
}
