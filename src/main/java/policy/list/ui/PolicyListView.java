/*
 * View callbacks for the list presenter: show the loaded policies or a numeric error code.
 */
package policy.list.ui;

import com.belbeto.tracker.model.policy.Policy;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface PolicyListView extends MvpPresenter {

    void showPolicies(List<Policy> policies);

    void showErrorCode(int errorCode);

}
