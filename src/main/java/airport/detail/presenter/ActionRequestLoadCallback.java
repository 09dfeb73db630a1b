/*
 * Receives the result of an action-request API call and forwards it to the airport detail
 * presenter. The presenter then acts on the first request or shows the no-request state.
 */
package airport.detail.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.ActionRequest;

public class ActionRequestLoadCallback extends ApiObserver {

    public final AirportDetailPresenterImpl presenter;

    public ActionRequestLoadCallback(AirportDetailPresenterImpl presenter, BaseErrorView baseView, Class<?> request) {
        super(baseView, request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object call) {
        // Unchecked cast, so a result of any other type fails here with a ClassCastException.
        ResultSet<ActionRequest> actionRequests = (ResultSet<ActionRequest>) call;
        // Only the first action request is acted on, and an empty list shows the no-request state.
        if (!actionRequests.objects.isEmpty()) {
            presenter.handleActionRequest(actionRequests.objects.get(0));
        } else {
            presenter.view.showNoActionRequest();
        }
    }
}
