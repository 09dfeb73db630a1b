/*
 * Handles the result of the booking-confirm request. Its view argument and class argument go to
 * ApiObserver, and the presenter passes itself and HotelBookConfirmRequest.class, which is the
 * class its error handlers test for.
 */
package app.hotel.payment.listeners;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import app.util.ViewUtils;

import java.util.List;

public class HotelBookRefSubscriber extends ApiObserver<ResultSet<HotelBookRefResponse>> {
    public final HotelPaymentPresenter presenter;

    public HotelBookRefSubscriber(HotelPaymentPresenter presenter, BaseErrorView view, Class tClazz) {
        super(view, tClazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<HotelBookRefResponse> resultSet) {
        ViewUtils.log("success = ", resultSet, "HotelPaymentActivity");
        // Only the first object of the result set is read.
        HotelBookRefResponse bookRefResponse = resultSet.objects.get(0);
        HotelBookRefResponseData responseData = bookRefResponse.data;
        List<com.belbeto.tracker.api.utils.Error> errorList = responseData.errors;
        // A null error list means success. Otherwise only the first error is shown.
        if (errorList == null) {
            presenter.view.hideLoading();
            presenter.view.showBookingReference(responseData);
        } else {
            com.belbeto.tracker.api.utils.Error error = errorList.get(0);
            presenter.view.showBookingError(error);
        }
    }
}
