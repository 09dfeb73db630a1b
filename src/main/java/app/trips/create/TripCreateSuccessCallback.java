/*
 * Handles the reply to a trip-creation request through the shared TripCreateErrorHandler's view
 * and context. When a view is attached it always ends loading first. A reply with no error shows
 * success, navigates back and detaches the view. A reply carrying an error shows a message instead
 * and keeps the view attached.
 */
package app.trips.create;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.ResponseCreateTrip;

public class TripCreateSuccessCallback extends ApiObserver {

    public final TripCreateErrorHandler presenter;

    public TripCreateSuccessCallback(TripCreateErrorHandler presenter, BaseErrorView view, Class task) {
        super(view, task);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResponseCreateTrip data = (ResponseCreateTrip) object;
        if (presenter.view != null) {
            presenter.view.setLoading(false);
            if (data != null) {
                Log.d(TripCreateErrorHandler.getTag(presenter), "onSuccess: status --->" + data.status);
                if (data.error == null) {
                    presenter.view.showSuccessMessage();
                    presenter.view.navigateBack();
                    // Detaching the view makes later calls return early, since this callback and
                    // showErrorMessage both check it for null.
                    presenter.view = null;
                } else {
                    // Only this exact server text maps to the overlapping-dates message; any other
                    // error gets the generic API error.
                    if (data.error.equals("Wrong dates: there is another destination whose dates could be overlapped")) {
                        presenter.view.showError(presenter.context.getResources().getString(R.string.error_dates_overlapped));
                    } else {
                        presenter.view.showError(presenter.context.getResources().getString(R.string.fc_api_error));
                    }
                }
            } else {
                Log.i(TripCreateErrorHandler.getTag(presenter), "onSuccess: data==null");
            }
        }
    }
}
