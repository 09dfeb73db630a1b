/*
 * Maps create-viewer API failures onto CreateViewerView. Most handlers log the caller and pass a
 * string resource id to showMessage, which ends loading and lets the view resolve the text. The
 * bad-request handler instead ends loading and shows the API's own error string.
 */
package viewer.presenter;

import android.util.Log;

import com.belbeto.tracker.R;
import app.util.ViewUtils;

public class CreateViewerPresenter implements CreateViewerBaseView {

    public String tag = CreateViewerPresenter.class.getSimpleName();
    public CreateViewerView view;

    public CreateViewerPresenter(CreateViewerView view) {
        this.view = view;
    }
    /**
     * Static accessor that CreateViewerCallback uses to reach the view.
     */
    public static CreateViewerView getView(CreateViewerPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void onNetworkError(Class caller) {
        Log.i(tag, "onNetworkError: caller-->" + caller);
        showMessage(R.string.verifying_internet_connection);
    }
    @Override
    public void onTimeoutError(Class caller) {
        Log.i(tag, "onTimeoutError: caller-->" + caller);
        showMessage(R.string.timeout_message);
    }
    @Override
    public void onUnknownError(String errorMessage, Class caller) {
        ViewUtils.log("onUnknownError: error-->" ,errorMessage, tag);
        Log.i(tag, "onUnknownError: caller -->"+ caller);
        // An unknown error shows the send-email-viewer string rather than a generic error text.
        showMessage(R.string.send_email_viewer);
    }
    @Override
    public void onBadRequestError(Class caller, String apiError) {
        ViewUtils.log("onBadRequestError: caller-->" ,caller, tag);
        view.setLoading(false);
        view.showError(apiError);
    }
    @Override
    public void onServerError(Class caller) {
        Log.i(tag, "onServerError: caller-->" + caller);
        showMessage(R.string.error_accessing_server);
    }

    public final void showMessage(int messageRes) {
        // With no view set, the failure is only logged by the calling handler.
        if(view == null) return;
        view.setLoading(false);
        view.showMessageRes(messageRes);
    }
}
