/*
 * Loads policies with two chained requests, active and then finished, and collects both in one
 * PolicyStatus that the view receives. loadActivePolicies starts the chain. ActivePoliciesCallback
 * and FinishedPoliciesSubscriber read repository and policyStatus through package access. Each
 * error from the active request shows the PolicyStatus as it is, so the screen still gets a
 * status.
 */
package app.sura.policy;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;
import com.belbeto.tracker.model.cyrovia.sura.PolicyStatus;

import app.api.base.ApiObserver;
import app.api.client.InsuranceClient;
import e.i.a.a.a.sura.ListServicesRequest;

public class PolicyActivePresenter implements PolicyListView {

    private PolicyStatusView view;
    InsuranceClient repository;
    ApiObserver<ResultSet<PolicyDetail>> activeSubscriber;
    PolicyStatus policyStatus;

    public PolicyActivePresenter(PolicyStatusView view, InsuranceClient repository) {
        this.view = view;
        this.repository = repository;
        // One PolicyStatus is created per presenter. A repeated load replaces a list only when the
        // new result is non-empty, so the previous list is kept otherwise.
        policyStatus = new PolicyStatus();
    }

    PolicyStatusView getView() {
        return view;
    }

    public void loadActivePolicies() {
        // Passes itself as the BaseErrorView, so errors from the active request reach the on*Error
        // methods of this class.
        activeSubscriber = new ActivePoliciesCallback(this, this, ListServicesRequest.class);
        repository.listServices("active").fetchServices().subscribeWith(activeSubscriber);
    }

    @Override
    public void onServerError(Class request) {
        view.showStatus(policyStatus);
    }

    @Override
    public void onBadRequestError(Class request, String message) {
        view.showStatus(policyStatus);
    }

    @Override
    public void onUnknownError(String message, Class request) {
        view.showStatus(policyStatus);
    }

    @Override
    public void onNetworkError(Class request) {
        view.showStatus(policyStatus);
    }

    @Override
    public void onTimeoutError(Class request) {
        view.showStatus(policyStatus);
    }
}
