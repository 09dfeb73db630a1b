/*
 * Handles the active-policy list. A non-empty result is stored in the presenter's shared
 * PolicyStatus, and then the finished list is requested. The FinishedPoliciesSubscriber for that
 * request shows the combined status.
 */
package app.sura.policy;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ActivePoliciesCallback extends ApiObserver<ResultSet<PolicyDetail>> {

    private final PolicyActivePresenter presenter;

    public ActivePoliciesCallback(PolicyActivePresenter presenter, BaseErrorView view, Class<?> request) {
        super(view, request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<PolicyDetail> resultSet) {
        if (resultSet != null && !resultSet.objects.isEmpty()) {
            presenter.policyStatus.policy_active = resultSet.objects;
        }

        // This runs for an empty result too, so the view is still updated when there are no active
        // policies.
        presenter.repository
                .listServices("finished")
                .fetchServices()
                .subscribeWith(new FinishedPoliciesSubscriber(presenter));
    }
}
