/*
 * Fetches an airport's tenant categories and sends the outcome to a CategoriesView. loadCategories
 * builds an AirportNameRequest and subscribes a CategoriesResponseCallback, which writes the
 * response into the public categories field and picks the view call. The error methods come from
 * ApiErrorListener. Each error method except onUnknownError shows the empty state, but only for
 * errors tagged with AirportNameRequest.class. The view, callback and categories fields are public
 * because the callback reads and writes them directly.
 */
package app.airport.tenants.categories.mvp;

import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportNameRequest;

public class CategoriesPresenterImpl implements CategoriesPresenter {

    public CategoriesView view;
    public ApiObserver<AirportServicesResponseList<TenantsInCategory>> callback;
    public AirportServicesResponseList<TenantsInCategory> categories;
    /**
     * Sent to the API as the request's countryCode, not as the airport name.
     */
    public String airportCode;


    public CategoriesPresenterImpl(CategoriesView view, String airportCode) {
        this.view = view;
        this.airportCode = airportCode;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void loadCategories(String airportName) {
        // A null or empty name shows the empty state at once, and no request is made.
        if (airportName == null || airportName.isEmpty()) {
            view.showEmptyState();
            return;
        }

        // The callback is kept in a field so it outlives this call. The presenter is passed twice:
        // as the target for results and as the error listener. AirportNameRequest.class is the tag
        // that the error methods below compare against.
        callback = new CategoriesResponseCallback(this, this, AirportNameRequest.class);
        AirportNameRequest request = new AirportNameRequest(CyroviaAirportClient.getInstance().getService(), airportName);
        request.countryCode = airportCode;

        // The call runs on RxJava's io scheduler and is observed on the Android main thread, so
        // the view methods called from the callback run on the UI thread.
        request.api.getTenants(request.airportName, request.countryCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(this.callback);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ERROR LISTENER IMPL
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onNetworkError(Class clazz) {
        // Errors tagged with any other class are ignored, so only failures of the tenants request
        // change the screen.
        if (clazz.equals(AirportNameRequest.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz.equals(AirportNameRequest.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onUnknownError(String error, Class clazz) {
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(AirportNameRequest.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onBadRequestError(Class clazz, String description) {
        if (clazz.equals(AirportNameRequest.class)) {
            view.showEmptyState();
        }
    }
}
