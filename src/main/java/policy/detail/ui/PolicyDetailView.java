/*
 * Screen callbacks for the detail presenter: show a loaded policy, an error code, or the delete
 * outcome.
 */
package policy.detail.ui;

import com.belbeto.tracker.model.policy.Policy;

import app.base.mvp.MvpPresenter;

public interface PolicyDetailView extends MvpPresenter {

    void showPolicy(Policy policy);

    void showErrorCode(int errorCode);

    void onDeleteFailed();

    void onPolicyDeleted();
}
