package app.cyrovia.checkout.activity;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;

import app.api.base.ApiObserver;
import app.session.AppUtils;
import app.base.mvp.BaseErrorView;

/**
 * Handles the pre-book result set and reads only its first entry.
 */
public class PreBookSubscriber extends ApiObserver {

    public final CheckoutPresenterImpl presenter;

    public PreBookSubscriber(CheckoutPresenterImpl presenter, BaseErrorView presenterCallback, Class requestType) {
        super(presenterCallback, requestType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ResultSet<CyroviaActivityPreBookResponse> resultSet = (ResultSet<CyroviaActivityPreBookResponse>) o;
        // A null or empty result list counts as a failure and shows no message.
        if (resultSet.objects == null || resultSet.objects.isEmpty()) {
            presenter.view.showPreBookFailure();
        } else {
            CyroviaActivityPreBookResponse response = resultSet.objects.get(0);
            // An error of Long.MIN_VALUE means no error code was set. Only with a pre-book carrying
            // that marker and no top-level messages is the pre-book shown; anything else, a missing
            // pre-book too, goes to the error path.
            if (AppUtils.isEmptyList(response.errorMessage) && response.preBook != null && response.preBook.error == Long.MIN_VALUE) {
                presenter.handlePreBook(response.preBook);
            } else {
                presenter.handlePreBookResponse(response);
            }
        }
    }
}
