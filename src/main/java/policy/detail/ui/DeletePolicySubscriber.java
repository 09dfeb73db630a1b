/*
 * Handles a finished delete request by telling the detail view whether the policy was removed,
 * judged by the Retrofit response status.
 */
package policy.detail.ui;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import retrofit2.Response;

public class DeletePolicySubscriber extends ApiObserver {
    public final PolicyDetailPresenterImpl presenter;

    public DeletePolicySubscriber(PolicyDetailPresenterImpl presenter, BaseErrorView baseView, Class apiClass) {
        super(baseView, apiClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // For example, a response with code 204 counts as deleted, while a 404 response reaching
        // here goes to onDeleteFailed.
        Response v = (Response) response;
        // any 2xx status means the policy was deleted
        if (v.code() >= 200 && v.code() <= 299) {
            presenter.view.onPolicyDeleted();
        } else {
            presenter.view.onDeleteFailed();
        }
    }
}
