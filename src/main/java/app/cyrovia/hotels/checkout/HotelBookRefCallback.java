/*
 * Handles the booking response for the hotel checkout presenter by reading the first object of the
 * result set. A data block with no errors list means the booking went through, and any errors list
 * means it failed. Both outcomes clear the presenter's booking fields before telling the view, so
 * a later booking starts again at attempt zero and rebuilds its reservation.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelBookRefCallback extends ApiObserver {

    public final HotelCheckoutPresenter presenter;

    public HotelBookRefCallback(HotelCheckoutPresenter mPresenter, BaseErrorView mViews, Class handler) {
        super(mViews, handler);
        this.presenter = mPresenter;
    }

    @Override
    public void handleResponse(Object response) {
        //noinspection unchecked
        HotelBookRefResponse bookingResponse = ((ResultSet<HotelBookRefResponse>) response).objects.get(0);
        HotelBookRefResponseData bookingData = bookingResponse.data;
        if (bookingData.errors == null) {
            // reset on successful booking action
            HotelCheckoutPresenter.clearBooking(presenter);
            // The reservation is still set here because resetBookingFields leaves it untouched;
            // only the first cancellation value is passed on.
            presenter.view.showBookingConfirmation(new HotelBookingData(
                    bookingData.cancellations.get(0).value,
                    presenter.sessionId,
                    bookingData.ref,
                    presenter.reservation
            ));
        } else {
            // reset on failed booking action
            HotelCheckoutPresenter.clearBooking(presenter);
            presenter.view.showBookingMessage(bookingData.errors.get(0).message);
        }
    }
}
