/*
 * Shows the loaded policies and stores them on the list presenter, or shows code 2 when there are
 * none.
 */
package policy.list.ui;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.policy.Policy;

import java.util.ArrayList;

public class PolicyListSubscriber extends ApiObserver {
    public final PolicyListPresenterImpl presenter;

    public PolicyListSubscriber(PolicyListPresenterImpl presenter, BaseErrorView baseView, Class apiClass) {
        super(baseView, apiClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ResultSet<Policy> rs = (ResultSet<Policy>) response;
        // Resetting first means a null or empty result leaves an empty list rather than the
        // previous load's policies.
        this.presenter.policies = new ArrayList<>();
        if (rs != null && !rs.objects.isEmpty()) {
            presenter.view.showPolicies(rs.objects);
            // The presenter keeps the response's own list object, not a copy.
            this.presenter.policies  = rs.objects;
        } else {
            presenter.view.showErrorCode(2);
        }
    }
}
