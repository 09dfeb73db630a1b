/*
 * View callbacks for the edit presenter: a saved policy, server error text, or a numeric error
 * code.
 */
package policy.edit.ui;

import com.belbeto.tracker.model.policy.Policy;

import app.base.mvp.MvpPresenter;

public interface PolicyEditView extends MvpPresenter {

    void onPolicySaved(Policy policy);

    void showErrorMessage(String message);

    void showErrorCode(int code);

}
