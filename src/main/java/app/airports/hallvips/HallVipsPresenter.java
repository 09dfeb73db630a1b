/*
 * Loads an airport's VIP halls and turns request failures into on-screen messages. loadVipHalls
 * builds an AirportQueryRequest, runs it on the IO scheduler and delivers the result on the
 * Android main thread to a HallVipsResponseCallback, which refills the shared vipHalls list and
 * picks the list or single-result layout. The presenter itself is the error listener given to that
 * callback. Each error handler acts only when the failing request class is AirportQueryRequest: it
 * hides the loading indicator and shows the matching string resource.
 */
package app.airports.hallvips;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportQueryRequest;
import app.session.AppUtils;

import java.util.List;

public class HallVipsPresenter implements HallVipsView {

    public HallVipsListView view;
    /**
     * The caller supplies this list and the response callback refills it in place, so any other
     * holder of the same reference sees the new halls.
     */
    public List<AirportVipHall> vipHalls;
    public ApiObserver<AirportServicesResponseList<AirportVipHall>> callback;

    public HallVipsPresenter(HallVipsListView view, List<AirportVipHall> vipHalls) {
        this.view = view;
        this.vipHalls = vipHalls;
    }

    @Override
    public void onNetworkError(Class requestClass) {
        if (requestClass.equals(AirportQueryRequest.class)) {
            view.hideLoading();
            view.showMessage(R.string.verifying_internet_connection);
        }
    }

    @Override
    public void onTimeoutError(Class requestClass) {
        if (requestClass.equals(AirportQueryRequest.class)) {
            view.hideLoading();
            view.showMessage(R.string.timeout_message);
        }
    }

    public void loadVipHalls(String airportCode){

        // Each load creates a new callback, and this field keeps only the latest one.
        callback = new HallVipsResponseCallback(this, this, AirportQueryRequest.class);

        AirportQueryRequest request = new AirportQueryRequest(CyroviaAirportClient.getInstance().getService(), airportCode, AppUtils.getLanguage());
        request.api.getVipHalls(request.query, request.language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(callback);
    }

    @Override
    public void onUnknownError(String message, Class requestClass) {
        if (requestClass.equals(AirportQueryRequest.class)) {
            view.hideLoading();
            view.showMessage(R.string.unknownError);
        }
    }

    @Override
    public void onBadRequestError(Class requestClass, String message) {
        if (requestClass.equals(AirportQueryRequest.class)) {
            view.hideLoading();
            view.showMessage(R.string.unknownError);
        }
    }

    @Override
    public void onServerError(Class requestClass) {
        if (requestClass.equals(AirportQueryRequest.class)) {
            view.hideLoading();
            view.showMessage(R.string.error_accessing_server);
        }
    }
}
