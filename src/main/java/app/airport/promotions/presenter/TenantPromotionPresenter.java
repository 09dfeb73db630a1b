/*
 * Loads one tenant promotion by numeric id and reports it to a TenantPromotionDetailView.
 * loadTenantPromotion wraps the id and session token in an AirportIndexRequest, sends that
 * request's pageIndex and language through getTenantPromotion with RxJava, and hands the result to
 * a TenantPromotionSubscriber, which gets this presenter as both presenter and error view. The
 * error callbacks ignore the request class and map each failure to a code: network 502, timeout
 * and server 600, bad request 404, unknown 1.
 */
package app.airport.promotions.presenter;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportIndexRequest;
import app.session.AppUtils;

public class TenantPromotionPresenter implements TenantPromotionView {

    public TenantPromotionDetailView view;
    /**
     * Latest subscriber; replaced on each load.
     */
    public ApiObserver<TenantPromotion> subscriber;

    public TenantPromotionPresenter(TenantPromotionDetailView view) {
        this.view = view;
    }

    @Override
    public void onNetworkError(Class reqClass) {
        view.showError(502);
    }

    @Override
    public void onTimeoutError(Class reqClass) {
        view.showError(600);
    }

    public TenantPromotionDetailView getView() {
        return view;
    }


    public void loadTenantPromotion(int id) {
        subscriber = new TenantPromotionSubscriber(this, this, AirportIndexRequest.class);
        AirportIndexRequest request = new AirportIndexRequest(CyroviaAirportClient.getInstance().getService(), id, AppUtils.getSessionToken());
        // request on the io scheduler, deliver results on the main thread
        request.api.getTenantPromotion(request.pageIndex, request.language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    @Override
    public void onUnknownError(String response, Class reqClass) {
        view.showError(1);
    }

    @Override
    public void onBadRequestError(Class reqClass, String s) {
        view.showError(404);
    }

    @Override
    public void onServerError(Class reqClass) {
        view.showError(600);
    }
}
