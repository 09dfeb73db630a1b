/*
 * Holds the payment step's state: the service, the view, and the booking and session ids. As a
 * PaymentBaseView it also receives API error callbacks and turns each into a view call. Network,
 * timeout and server errors only hide the loading indicator, while unknown and bad-request errors
 * show the generic error. The public confirmCallback field is never assigned in this class.
 */
package app.activities.payment;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookConfirmResponse;

import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.session.AppUtils;

public class PaymentPresenter implements PaymentBaseView {

    public AncillaryActivitiesService requester;
    public PaymentView view;
    public ApiObserver<ResultSet<CyroviaActivityBookConfirmResponse>> confirmCallback;
    public String sessionId;
    public String bookingId;

    public PaymentPresenter(final PaymentView view, final AncillaryActivitiesService requester, final String bookingId, final String sessionId) {
        this.view = view;
        this.requester = requester;
        this.bookingId = bookingId;
        this.sessionId = sessionId;
    }

    /**
     * The || short-circuits, so equals runs only when AppUtils.isEmpty returns false. The literal
     * quoted text 'null' also counts as empty.
     */
    public final boolean isEmptyOrNull(String text) {
        return AppUtils.isEmpty(text) || text.equals("'null'");
    }

    @Override
    public void onNetworkError(Class requestType) {
        view.hideLoading();
    }

    @Override
    public void onTimeoutError(Class requestType) {
        view.hideLoading();
    }

    @Override
    public void onUnknownError(String errorMessage, Class requestType) {
        view.showError();
    }

    @Override
    public void onBadRequestError(Class requestType, String errorMessage) {
        view.showError();
    }

    @Override
    public void onServerError(Class requestType) {
        view.hideLoading();
    }
}
