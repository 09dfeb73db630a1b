/*
 * Handles a successful create-policy response. A policy with no error text is shown, a policy that
 * carries error text has that message shown, and a null value reports status 2. The constructor
 * hands the error view and class to ApiObserver.
 */
package app.policy.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.policy.Policy;

public class PolicySubscriber extends ApiObserver {
    public final PolicyPresenter presenter;

    public PolicySubscriber(PolicyPresenter presenter, BaseErrorView view, Class class_ref) {
        super(view, class_ref);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        Policy policy = (Policy) value;
        if (policy != null) {
            // Both a null error and an empty error string count as success.
            if (policy.error == null || policy.error.isEmpty())
                presenter.view.showPolicy(policy);
            else
                presenter.view.showMessage(policy.error);
        } else {
            presenter.view.showError(2);
        }
    }
}
