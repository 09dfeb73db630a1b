/*
 * Loads the policy list for the list screen. An RxJava chain calls the API on the IO scheduler and
 * delivers the result to PolicyListSubscriber on the main thread. The subscriber writes the loaded
 * list back into the policies field, which getPolicies exposes to callers. The error callbacks act
 * only when the tag is PolicyListRequest, the class that loadPolicies passes.
 */
package policy.list.ui;

import app.api.base.ApiObserver;
import app.api.client.PolicyService;
import e.i.a.a.a.policy.PolicyListRequest;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.policy.Policy;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last loaded policies for the list screen. A failed load shows its code on the list
 * screen (unknown 1, network 502, timeout 600, bad request 404, server -500).
 */
public class PolicyListPresenterImpl implements PolicyListPresenter {

    public PolicyService requestFactory;
    public PolicyListView view;
    /**
     * Null until getPolicies or a load runs; a load resets it to an empty list before filling it.
     */
    public List<Policy> policies;
    public ApiObserver<ResultSet<Policy>> subscriber;

    public PolicyListPresenterImpl(PolicyListView view, PolicyService requestFactory) {
        this.view = view;
        this.requestFactory = requestFactory;
    }

    public List<Policy> getPolicies(){
        // Lazily creates an empty list, so callers never get null before the first load completes.
        if(policies == null) {
            policies = new ArrayList<Policy>();
        }
        return policies;
    }

    public void loadPolicies() {
        // Each call replaces the stored observer with a new one tagged PolicyListRequest.
        subscriber = new PolicyListSubscriber(this, this, PolicyListRequest.class);
        PolicyListRequest request = requestFactory.getPolicies();
        request.api.getInsurancePolicy().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    @Override
    public void onUnknownError(String errorName, Class apiClass) {
        // Every handler here ignores tags other than PolicyListRequest.
        if(apiClass.equals(PolicyListRequest.class)) {
            view.showErrorCode(1);
        }
    }

    @Override
    public void onNetworkError(Class apiClass) {
        if(apiClass.equals(PolicyListRequest.class)) {
            view.showErrorCode(502);
        }
    }

    @Override
    public void onTimeoutError(Class apiClass) {
        if(apiClass.equals(PolicyListRequest.class)) {
            view.showErrorCode(600);
        }
    }

    @Override
    public void onBadRequestError(Class apiClass, String errorName) {
        if(apiClass.equals(PolicyListRequest.class)) {
            view.showErrorCode(404);
        }
    }

    @Override
    public void onServerError(Class apiClass) {
        if(apiClass.equals(PolicyListRequest.class)) {
            view.showErrorCode(-500);
        }
    }
}
