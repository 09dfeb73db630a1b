/*
 * Acts as the error side of the trips screen's API calls. It implements the BaseErrorView
 * callbacks, while the success callbacks in this package read its public view, tag and context
 * fields. Each error handler logs and maps the failure to a string resource. showMessage then
 * resolves that resource through the Context and hands the text to the view after hiding progress.
 */
package trips.presenter;

import android.content.Context;
import android.util.Log;

import app.api.base.ApiObserver;
import app.trips.tasks.DeleteTripTask;
import app.trips.tasks.GetTripTask;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.list.ResponseTripsStatesModel;

public class TripsPresenter implements TripsView {

    public String tag = TripsPresenter.class.getSimpleName();
    public TripsStatesView view;
    public ApiObserver<ResponseTripsStatesModel> callback;
    public Context context;
    public TripsPresenter(TripsStatesView view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * Static accessor that the delete callbacks use to reach the Context for resolving their
     * success string.
     */
    public static Context getContext(TripsPresenter presenter) {
        return presenter.context;
    }
    @Override
    public void onNetworkError(Class caller) {
        Log.i(tag, "onNetworkError: ");
        showMessage(R.string.verifying_internet_connection);
    }
    @Override
    public void onTimeoutError(Class caller) {
        Log.i(tag,"onTimeoutError: ");
        showMessage(R.string.timeout_message);
    }
    @Override
    public void onUnknownError(String error, Class caller) {
        Log.i(tag,"onUnknownError: error -->" +error);
        // Picks the message by the class of the task that failed: GetTripTask and DeleteTripTask
        // get one string, and every other caller gets the generic unknown-error string.
        if(caller.equals(GetTripTask.class) || caller.equals(DeleteTripTask.class))
            showMessage(R.string.delete_succesfull);
        else
            showMessage(R.string.unknownError);
    }
    @Override
    public void onBadRequestError(Class caller, String apiError) {
        Log.i(tag,"onBadRequestError: " );
        showMessage(R.string.unknownError);
    }
    @Override
    public void onServerError(Class caller) {
        Log.i(tag,"onServerError:");
        showMessage(R.string.error_accessing_server);
    }
    public final void showMessage(int message) {
        // When no view is set, the error is only logged, and the Context is never touched.
        if(view == null) return;
        view.hideProgress();
        view.showError(context.getResources().getString(message));
    }
}
