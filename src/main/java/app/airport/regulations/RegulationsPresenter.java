/*
 * Loads airport regulations in a chosen sort order and writes them into a list it shares with the
 * caller. loadRegulations builds an AirportSortRequest from sortBy and the session token, runs
 * getRegulations through RxJava and hands the response to a RegulationsSubscriber, which fills the
 * list and picks showRegulations or showEmptyRegulations. An error leaves the list as it was.
 */
package app.airport.regulations;

import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportSortRequest;
import app.session.AppUtils;

import java.util.List;

public class RegulationsPresenter implements RegulationsView {

    /**
     * Log tag used by RegulationsSubscriber.
     */
    public final String tag = RegulationsPresenter.class.getSimpleName();
    public RegulationsListView view;

    /**
     * The subscriber clears and refills this same list object rather than replacing it, so a
     * caller holding the reference passed to the constructor sees the new items.
     */
    public List<AirportRegulation> regulations;
    public ApiObserver<AirportServicesResponseList<AirportRegulation>> subscriber;


    public RegulationsPresenter(RegulationsListView view, List<AirportRegulation> regulations) {
        this.view = view;
        this.regulations = regulations;
    }

    public void loadRegulations(String sortBy) {
        subscriber = new RegulationsSubscriber(this, this, AirportSortRequest.class);
        AirportSortRequest request = new AirportSortRequest(CyroviaAirportClient.getInstance().getService(), sortBy, AppUtils.getSessionToken());
        // request on the io scheduler, deliver results on the main thread
        request.api.getRegulations(request.sortBy, request.language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Every error callback only hides loading; no error state is shown.
     */
    @Override
    public void onNetworkError(Class reqClass) {
        view.hideLoading();
    }

    @Override
    public void onTimeoutError(Class reqClass) {
        view.hideLoading();
    }

    @Override
    public void onUnknownError(String response, Class reqClass) {
        view.hideLoading();
    }

    @Override
    public void onBadRequestError(Class reqClass, String s) {
        view.hideLoading();
    }

    @Override
    public void onServerError(Class reqClass) {
        view.hideLoading();
    }

    public List<AirportRegulation> getRegulations() {
        return regulations;
    }
}
