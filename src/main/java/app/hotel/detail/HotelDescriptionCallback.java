/*
 * Handles the hotel description response: the first ResultSet object is read as a HotelsResponse,
 * its hotel is stored on the presenter, and description, photo URLs, services and the presenter's
 * current drafts are shown before the room search starts. A null id or missing descriptions lead
 * to showNoHotelDetails instead. The hotel's coordinates become presenter.location.
 */
package app.hotel.detail;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.Geolocation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.google.android.gms.maps.model.LatLng;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;
import java.util.List;

public class HotelDescriptionCallback extends ApiObserver {

    public final HotelDetailPresenter presenter;

    public HotelDescriptionCallback(HotelDetailPresenter presenter, BaseErrorView view, Class tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet data = (ResultSet) object;
        // Only the first result is read; an empty objects list makes get(0) throw.
        HotelsResponse htlRes = (HotelsResponse) data.objects.get(0);
        if (htlRes.id == null) {
            presenter.view.showNoHotelDetails();
            return;
        }
        if (presenter.view != null) {
            // A successful response zeroes infoAttempts.
            presenter.infoAttempts = 0;
            presenter.hotel = htlRes.data.hotel;

            if (presenter.hotel.descriptions != null) {
                // URLs keep image order; three HotelImageInfo entries give a three-element list
                // for showHotelInfo.
                List<String> photoUrls = new ArrayList<>();
                for (HotelImageInfo image : presenter.hotel.descriptions.description.images) {
                    photoUrls.add(image.uri);
                }
                presenter.view.showHotelInfo(presenter.hotel.getGeneralDescription(), photoUrls, presenter.hotel.getHotelServices(), presenter.drafts);
                // The room search starts only after the description is shown; with no descriptions
                // no search begins.
                presenter.searchHotels();
            } else {
                presenter.view.showNoHotelDetails();
            }
            // Runs in both branches, so geolocation is read even when no details are shown.
            Geolocation position = presenter.hotel.geolocation;
            presenter.location = new LatLng(position.latitude, position.longitude);
        }
    }

}
