/*
 * Drives the policy detail screen by loading one policy and deleting it over the API. Each request
 * runs in an RxJava chain that makes the call on the IO scheduler and delivers results on the
 * Android main thread. Successful results go to PolicyLoadSubscriber or DeletePolicySubscriber,
 * which report to the view. Loads are tagged with PolicyDeleteRequest.class and deletes with
 * PolicyIdRequest.class, and the error callbacks use that tag to choose between showing a code and
 * calling onDeleteFailed.
 */
package policy.detail.ui;

import app.api.base.ApiObserver;
import app.api.client.PolicyService;
import e.i.a.a.a.policy.PolicyDeleteRequest;
import e.i.a.a.a.policy.PolicyIdRequest;

import com.belbeto.tracker.model.policy.Policy;

import retrofit2.Response;

public class PolicyDetailPresenterImpl implements PolicyDetailPresenter {

    public PolicyService requestFactory;
    public PolicyDetailView view;
    /**
     * Each load or delete replaces its observer field, so only the latest request of each kind is
     * referenced here.
     */
    public ApiObserver<Policy> policySubscriber;
    public ApiObserver<Response<Void>> deleteSubscriber;

    public PolicyDetailPresenterImpl(PolicyDetailView view, PolicyService requestFactory) {
        this.view = view;
        this.requestFactory = requestFactory;
    }

    public void loadPolicy(long id) {
        // Ids of zero or below skip the request and show code 404 at once, for example id 0 or -1.
        if (id > 0) {
            policySubscriber = new PolicyLoadSubscriber(this, this, PolicyDeleteRequest.class);
            PolicyDeleteRequest request = requestFactory.getPolicyVersion(id);
            request.api.getPolicyById(request.policyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(policySubscriber);
        } else {
            view.showErrorCode(404);
        }
    }

    public void deletePolicy2(long id) {
        deleteSubscriber = new DeletePolicySubscriber(this, this, PolicyIdRequest.class);
        PolicyIdRequest request = requestFactory.getPolicy(id);
        request.api.deletePolicy(request.policyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(deleteSubscriber);
    }

    /**
     * Every error handler below follows this pattern: load failures show a code, delete failures
     * call onDeleteFailed, and any other tag is ignored.
     */
    @Override
    public void onUnknownError(String errorName, Class apiClass) {
        if(apiClass.equals(PolicyDeleteRequest.class)) {
            view.showErrorCode(1);
        } else if(apiClass.equals(PolicyIdRequest.class)) {
            view.onDeleteFailed();
        }
    }

    @Override
    public void onNetworkError(Class apiClass) {
        if(apiClass.equals(PolicyDeleteRequest.class)) {
            view.showErrorCode(502);
        } else if(apiClass.equals(PolicyIdRequest.class)) {
            view.onDeleteFailed();
        }
    }

    @Override
    public void onTimeoutError(Class apiClass) {
        if(apiClass.equals(PolicyDeleteRequest.class)) {
            view.showErrorCode(600);
        } else if(apiClass.equals(PolicyIdRequest.class)) {
            view.onDeleteFailed();
        }
    }

    @Override
    public void onBadRequestError(Class apiClass, String errorName) {
        if(apiClass.equals(PolicyDeleteRequest.class)) {
            view.showErrorCode(404);
        } else if(apiClass.equals(PolicyIdRequest.class)) {
            view.onDeleteFailed();
        }
    }

    @Override
    public void onServerError(Class apiClass) {
        if(apiClass.equals(PolicyDeleteRequest.class)) {
            view.showErrorCode(-500);
        } else if(apiClass.equals(PolicyIdRequest.class)) {
            view.onDeleteFailed();
        }
    }
}
