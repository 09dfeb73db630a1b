/*
 * Maps a save response to a view call: the saved policy, its error text, or code 2 when the
 * response is null.
 */
package policy.edit.ui;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.policy.Policy;

public class SavePolicySubscriber extends ApiObserver {
    public final PolicyEditPresenterImpl presenter;

    public SavePolicySubscriber(PolicyEditPresenterImpl presenter, BaseErrorView baseView, Class apiClass) {
        super(baseView, apiClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        Policy policy = (Policy) response;
        if (policy != null) {
            // A returned policy that carries error text is shown as a message instead of being
            // treated as saved; null or empty text counts as saved.
            if(policy.error != null && !policy.error.isEmpty()) {
                presenter.view.showErrorMessage(policy.error);
            } else {
                presenter.view.onPolicySaved(policy);
            }
        } else {
            presenter.view.showErrorCode(2);
        }
    }
}
