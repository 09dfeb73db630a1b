/*
 * Retries the hotel info load while the activity is still open.
 */
package app.hotel.detail;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class HotelRetryRunnable implements Runnable {

    public final HotelDetailActivity activity;

    public HotelRetryRunnable(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void run() {
        // With infoAttempts from 1 to 3, the carousel moves to that step of 3 and loadHotelInfo
        // raises the count. Past 3, the count is zeroed and the carousel reset. A count of 0 does
        // nothing.
        if (!this.activity.isFinishing()) {
            HotelDetailPresenter presenter = (HotelDetailPresenter) activity.presenter;
            if (presenter.infoAttempts > 0 && presenter.infoAttempts <= 3) {
                presenter.view.setCarouselIndex(presenter.infoAttempts, 3);
                presenter.loadHotelInfo();
            } else if (presenter.infoAttempts > 3) {
                presenter.infoAttempts = 0;
                presenter.view.resetCarousel();
            }
        }
    }
}
