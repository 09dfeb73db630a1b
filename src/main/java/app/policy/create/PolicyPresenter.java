/*
 * Sends a create-policy request off the main thread and delivers its outcome to a PolicyView.
 * PolicySubscriber handles a successful response. The error callbacks here turn each kind of
 * failure into a numeric code for showError.
 */
package app.policy.create;

import app.api.base.ApiObserver;
import app.api.client.PolicyService;
import e.i.a.a.a.policy.PolicyUpdateRequest;
import com.belbeto.tracker.api2.definitions.PolicyRestApi;
import com.belbeto.tracker.model.policy.Policy;

public class PolicyPresenter implements PolicyCallbacks {

    public PolicyService factory;
    public PolicyView view;
    public ApiObserver<Policy> subscriber;

    public PolicyPresenter(PolicyView view, PolicyService factory) {
        this.view = view;
        this.factory = factory;
    }

    /**
     * Each call replaces subscriber with a new PolicySubscriber that uses this presenter as both
     * its owner and its error view. The request runs on the io scheduler and its result is
     * observed on the Android main thread, so the view is called there.
     */
    public void createPolicy(Policy wunderWoman) {
        subscriber = new PolicySubscriber(this, this, PolicyUpdateRequest.class);
        PolicyUpdateRequest request = factory.updatePolicy(wunderWoman);
        request.api.createInsurancePolicy(request.policy)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Codes used: network 502, timeout 600, unknown 1, bad request 404, server -500. Unlike
     * AirportsEventHandler, the class argument is not checked.
     */
    @Override
    public void onNetworkError(Class clazz) {
        view.showError(502);
    }

    @Override
    public void onTimeoutError(Class clazz) {
        view.showError(600);
    }

    @Override
    public void onUnknownError(String error, Class clazz) {
        view.showError(1);
    }

    @Override
    public void onBadRequestError(Class clazz, String error) {
        view.showError(404);
    }

    @Override
    public void onServerError(Class clazz) {
        view.showError(-500);
    }
}
