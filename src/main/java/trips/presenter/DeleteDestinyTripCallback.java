/*
 * Handles a successful destination-delete response for TripsPresenter. ApiObserver, built with the
 * error view and caller class, delivers the result to onSuccess. That method logs, stops the
 * view's progress and shows the delete-success string through showError.
 */
package trips.presenter;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.deleteTrips.ResponseDeleteDestinyTrip;

public class DeleteDestinyTripCallback extends ApiObserver {
    public final TripsPresenter presenter;
    public DeleteDestinyTripCallback(TripsPresenter presenter, BaseErrorView view, Class caller) {
        super(view, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ResponseDeleteDestinyTrip responseDeleteTrips = (ResponseDeleteDestinyTrip) data;
        Log.i(presenter.tag,"deleteDestination onSuccess: ");
        presenter.view.hideProgress();
        // The text is resolved through the presenter's Context, so the presenter must have been
        // built with a Context.
        presenter.view.showError(TripsPresenter.getContext(presenter).getResources().getString(R.string.delete_succesfull));
    }
}
