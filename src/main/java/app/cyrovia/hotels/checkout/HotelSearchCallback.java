/*
 * Handles the rate search response. It resets the presenter's retryCount on any handled response.
 * It accepts the first object only when its data has a non-empty rates list, and then that data
 * becomes presenter.searchItem, which bookHotel requires, and is shown as hotel details. Missing
 * data or empty rates show the search error instead.
 */
package app.cyrovia.hotels.checkout;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelSearchCallback extends ApiObserver {

    public final HotelCheckoutPresenter presenter;

    public HotelSearchCallback(HotelCheckoutPresenter mPresenter, BaseErrorView mViews, Class handler) {
        super(mViews, handler);
        this.presenter = mPresenter;
    }

    @Override
    public void handleResponse(Object response) {
        //noinspection unchecked
        ResultSet<HotelsResponse> resultSet = (ResultSet<HotelsResponse>) response;
        HotelsResponse hotelsResponse = resultSet.objects.get(0);
        presenter.retryCount = 0;
        if (hotelsResponse.data != null
                && hotelsResponse.data.rates != null
                && !hotelsResponse.data.rates.isEmpty()) {

            Log.e("Hotel", "entro1");
            presenter.searchItem = hotelsResponse.data;
            // handle valid response
            presenter.view.showHotelDetails(hotelsResponse.data);
        } else {
            Log.e("Hotel", "entro2");
            // handle invalid response
            presenter.view.showSearchError();
        }
    }
}
