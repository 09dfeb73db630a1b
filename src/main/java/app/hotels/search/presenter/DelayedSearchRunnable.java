/*
 * Runnable that casts the result activity's presenter to HotelSearchResultPresenter and calls
 * retrySearch with 600; the cast throws if a presenter of another type is installed.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

public class DelayedSearchRunnable implements  Runnable{
    final HotelSearchResultActivity activity;

    public DelayedSearchRunnable(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((HotelSearchResultPresenter) HotelSearchResultActivity.getPresenter(activity)).retrySearch(600);
    }
}
