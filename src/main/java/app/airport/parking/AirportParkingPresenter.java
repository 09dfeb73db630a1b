/*
 * Presenter for the airport parking services screen. It checks the airport value, requests parking
 * services filtered by it and maps API errors to numeric codes on its view. The request runs on
 * the IO scheduler and is observed on the Android main thread through an
 * AirportParkingServicesCallback. That callback stores the response here and picks a web view, a
 * service list or an error. Every error handler acts only for AirportFilterRequest and always
 * calls showError before hideProgress.
 */
package app.airport.parking;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportFilterRequest;
import app.session.AppUtils;

public class AirportParkingPresenter implements AirportParkingContract {
    
    //region Properties

    public ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> callback;

    /**
     * Written by the callback on every response, including a null one.
     */
    public AirportServicesResponseList<AirportServiceBasicItem> response;

    public AirportParkingView view;
    
    /**
     * Stored from the constructor, but loadParkingServices gets its service from
     * CyroviaAirportClient.getInstance() instead.
     */
    public CyroviaAirportClient session;
    
    //endregion
    
    //region Constructor
    public AirportParkingPresenter(AirportParkingView view,
                            CyroviaAirportClient session) {

    	this.view 		= view;
        this.session    = session;
        
    }
    
    //endregion

    //region AirportParkingContract Impl.

    //region Api Requests

    public void loadParkingServices(String airport) {

        // An empty airport shows code 998 and returns without starting a request or calling
        // hideProgress.
        if(AppUtils.isEmpty(airport)) {
            // Show error message
            this.view.showError(998);
        } else {
            // The presenter is both the result target and the error listener. The request class
            // tags errors for the filter in the handlers below.
            this.callback = new AirportParkingServicesCallback(this, this, AirportFilterRequest.class);
            AirportFilterRequest request = new AirportFilterRequest(
                    CyroviaAirportClient.getInstance().getService(),
                    airport,
                    AppUtils.getRequestParam()
            );
            request.api
                    .getParkingService(request.filter, request.language)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(this
                    .callback);
        }
    }

    //endregion

    //region Error Handling
    
    @Override
    public void onNetworkError(Class requestClass) {
        if(requestClass.equals(AirportFilterRequest.class)) {
            // Network failures use code 502. Bad request, server and timeout use 2, and unknown
            // errors use 1.
            this.view.showError(502);
            this.view.hideProgress();
        }
    }

    @Override
    public void onBadRequestError(Class requestClass, String errorMessage) {
        if(requestClass.equals(AirportFilterRequest.class)) {
            this.view.showError(2);
            this.view.hideProgress();
        }
    }

    @Override
    public void onServerError(Class requestClass) {

        if(requestClass.equals(AirportFilterRequest.class)) {
            this.view.showError(2);
            this.view.hideProgress();

        }
    }

    @Override
    public void onTimeoutError(Class requestClass) {
        if(requestClass.equals(AirportFilterRequest.class)) {
            this.view.showError(2);
            this.view.hideProgress();
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class requestClass) {
        if(requestClass.equals(AirportFilterRequest.class)) {
            this.view.showError(1);
            this.view.hideProgress();
        }
    }


    //endregion
    
    //endregion
    
}
