/*
 * Loads one airport parking service by its code and reports the result to a
 * ParkingServiceDetailView. loadParkingByCode builds an AirportSearchRequest with the session
 * token, runs the parking lookup through RxJava and hands the result to a ParkingDetailSubscriber,
 * which shows a found service. Each error callback answers only when the request class is
 * AirportSearchRequest: a network error gives code 502 and every other kind gives code 1.
 */
package app.airport.parking.detail;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportSearchRequest;
import app.session.AppUtils;

public class ParkingDetailPresenter implements ParkingDetailView {

    public ParkingServiceDetailView view;
    public CyroviaAirportClient serviceFactory;

    /**
     * Holds the subscriber of the latest loadParkingByCode call; each call replaces it with a new
     * one.
     */
    public ApiObserver<AirportServiceBasicItem> subscriber;

    public ParkingDetailPresenter(ParkingServiceDetailView view,
                                  CyroviaAirportClient serviceFactory) {
        this.view = view;
        this.serviceFactory = serviceFactory;
    }

    public ParkingServiceDetailView getView() {
        return view;
    }

    @Override
    public void onNetworkError(Class reqClass) {
        // Errors tagged with any other request class are ignored, so the view gets no code for
        // them.
        if (reqClass.equals(AirportSearchRequest.class))
            view.showErrorCode(502);
    }

    @Override
    public void onTimeoutError(Class reqClass) {
        if (reqClass.equals(AirportSearchRequest.class))
            view.showErrorCode(1);
    }

    public void loadParkingByCode(String code) {
        // This presenter is passed both as the presenter whose view gets the result and as the
        // error view, together with AirportSearchRequest.class, the class the error callbacks test
        // for.
        subscriber = new ParkingDetailSubscriber(this, this, AirportSearchRequest.class);
        AirportSearchRequest request = new AirportSearchRequest(CyroviaAirportClient.getInstance().getService(), code, AppUtils.getSessionToken());
        // request on the io scheduler, deliver results on the main thread
        request.api.getParkingByParkingCode(request.query, request.language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    @Override
    public void onUnknownError(String response, Class reqClass) {
        if (reqClass.equals(AirportSearchRequest.class))
            view.showErrorCode(1);
    }

    @Override
    public void onBadRequestError(Class reqClass, String s) {
        if (reqClass.equals(AirportSearchRequest.class))
            view.showErrorCode(1);
    }

    @Override
    public void onServerError(Class reqClass) {
        if (reqClass.equals(AirportSearchRequest.class))
            view.showErrorCode(1);
    }
}
