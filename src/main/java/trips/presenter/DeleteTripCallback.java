/*
 * Handles a successful trip-delete response. ApiObserver delivers the result to onSuccess, which
 * logs, then hides progress and shows the delete-success string on the presenter's view.
 */
package trips.presenter;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.deleteTrips.ResponseDeleteTrips;

public class DeleteTripCallback extends ApiObserver {
    public final TripsPresenter presenter;
    public DeleteTripCallback(TripsPresenter presenter, BaseErrorView view, Class caller) {
        super(view, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ResponseDeleteTrips responseDeleteTrips = (ResponseDeleteTrips) data;
        Log.i(presenter.tag," deleteTrip onSuccess: ");
        // view is a public, mutable presenter field that can be null; in that case the success is
        // only logged and no Context lookup happens.
        if(presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showError(TripsPresenter.getContext(presenter).getResources().getString(R.string.delete_succesfull));
        }
    }
}
