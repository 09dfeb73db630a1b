/*
 * Runnable that steps the search carousel on the presenter's searchAttempts counter, either
 * showing progress and searching again or resetting the counter and carousel.
 */
package app.hotel.detail;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class CarouselRunnable implements Runnable {

    public final HotelDetailActivity activity;

    public CarouselRunnable(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity makes the run a no-op, so a delayed run never touches a closing
        // screen.
        if (activity.isFinishing()) {
            return;
        }
        HotelDetailPresenter presenter = (HotelDetailPresenter) activity.presenter;
        // Attempts 1 to 3 retry; for example 2 gives setCarouselIndex(2, 3). Zero or less does
        // nothing.
        if (presenter.searchAttempts > 0 && presenter.searchAttempts <= 3) {
            presenter.view.setCarouselIndex(presenter.searchAttempts, 3);
            presenter.searchHotels();
        } else if (presenter.searchAttempts > 3) {
            presenter.searchAttempts = 0;
            presenter.view.resetCarousel();
        }
    }
}
