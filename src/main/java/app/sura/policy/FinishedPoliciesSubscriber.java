/*
 * Last step of the policy load. A non-empty finished list is stored in the presenter's
 * PolicyStatus and the status is shown. A null or empty result, or an error, shows the status
 * without the finished list.
 */
package app.sura.policy;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;

import io.reactivex.observers.DisposableObserver;

public class FinishedPoliciesSubscriber extends DisposableObserver<ResultSet<PolicyDetail>> {

    private final PolicyActivePresenter presenter;

    public FinishedPoliciesSubscriber(PolicyActivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResultSet<PolicyDetail> resultSet) {
        if (resultSet != null && !resultSet.objects.isEmpty()) {
            presenter.policyStatus.policy_finished = resultSet.objects;
            presenter.getView().showStatus(presenter.policyStatus);
        } else {
            presenter.getView().showStatus(presenter.policyStatus);
        }
    }

    /**
     * Nothing to do here, because onNext and onError already update the view.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().showStatus(presenter.policyStatus);
    }
}
