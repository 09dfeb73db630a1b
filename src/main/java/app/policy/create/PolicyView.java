/*
 * Callbacks a policy screen implements to receive a created policy, a message, or a numeric error
 * code.
 */
package app.policy.create;

import app.base.mvp.MvpPresenter;
import com.belbeto.tracker.model.policy.Policy;

public interface PolicyView extends MvpPresenter {

    void showError(int error_response);

    void showPolicy(Policy policy);

    void showMessage(String error);
}
