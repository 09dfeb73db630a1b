/*
 * Passes a loaded policy to the detail view, or shows error code 2 when the response is null.
 */
package policy.detail.ui;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.policy.Policy;

public class PolicyLoadSubscriber extends ApiObserver {
    public final PolicyDetailPresenterImpl presenter;

    public PolicyLoadSubscriber(PolicyDetailPresenterImpl presenter, BaseErrorView baseView, Class apiClass) {
        // loadPolicy passes the presenter as baseView as well, together with the
        // PolicyDeleteRequest tag.
        super(baseView, apiClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        Policy policy = (Policy) response;
        if (policy != null) {
            presenter.view.showPolicy(policy);
        } else {
            presenter.view.showErrorCode(2);
        }
    }
}
