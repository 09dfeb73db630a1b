/*
 * Saves an edited policy through the API. The call runs on the IO scheduler, and the result
 * reaches SavePolicySubscriber on the main thread. Every error callback shows a fixed code on the
 * edit view, whatever the tag class.
 */
package policy.edit.ui;

import app.api.base.ApiObserver;
import app.api.client.PolicyService;
import e.i.a.a.a.policy.PolicyCreateRequest;

import com.belbeto.tracker.model.policy.Policy;

public class PolicyEditPresenterImpl implements PolicyEditPresenter {

    public PolicyService requestFactory;
    public PolicyEditView view;
    public ApiObserver<Policy> subscriber;

    public PolicyEditPresenterImpl(PolicyEditView view, PolicyService requestFactory) {
        this.view = view;
        this.requestFactory = requestFactory;
    }

    public void savePolicy(Policy policy) {

        // Each save replaces the previous observer held in subscriber.
        subscriber = new SavePolicySubscriber(this, this, PolicyCreateRequest.class);
        PolicyCreateRequest request = requestFactory.createPolicy(policy);
        // editInsurancePolicy receives the id taken from request.policy, along with the policy
        // body itself.
        request.api.editInsurancePolicy(request.policy.id, request.policy).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * apiClass is not checked here because this presenter issues only one kind of request.
     */
    @Override
    public void onUnknownError(String errorName, Class apiClass) {
        view.showErrorCode(1);
    }

    @Override
    public void onNetworkError(Class apiClass) {
        view.showErrorCode(502);

    }

    @Override
    public void onTimeoutError(Class apiClass) {
        view.showErrorCode(600);
    }

    @Override
    public void onBadRequestError(Class apiClass, String errorName) {
        view.showErrorCode(404);
    }

    @Override
    public void onServerError(Class apiClass) {
        view.showErrorCode(-500);

    }
}
