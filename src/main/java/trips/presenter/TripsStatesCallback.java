/*
 * Delivers the trip-states response to the presenter's view. On success it hides progress and
 * passes the model to showTrips. Nothing visible happens when the view is null.
 */
package trips.presenter;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.cyrovia.Trips.list.ResponseTripsStatesModel;

public class TripsStatesCallback extends ApiObserver {
    public final TripsPresenter presenter;
    public TripsStatesCallback(TripsPresenter presenter,BaseErrorView view, Class caller) {
        super(view, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ResponseTripsStatesModel response = ((ResponseTripsStatesModel) data);
        Log.i(presenter.tag,"onSuccess: setObservableGetTripsActive ");
        if(presenter.view != null) {
            presenter.view.hideProgress();
            // A null response still hides progress but is only logged, so showTrips never receives
            // null.
            if(response != null) {
                presenter.view.showTrips(response);
            }else
                Log.i(presenter.tag,"onSuccess: data null");
        }
    }
}
