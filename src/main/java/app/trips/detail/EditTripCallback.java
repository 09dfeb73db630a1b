package app.trips.detail;

import com.belbeto.tracker.model.cyrovia.Trips.ResponseEditTrip;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class EditTripCallback extends ApiObserver {

    public final TripDetailPresenter presenter;

    public EditTripCallback(TripDetailPresenter presenter, BaseErrorView view, Class task) {
        super(view, task);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResponseEditTrip responseEditTrip = (ResponseEditTrip) object;
        // Only a status of "updated", in any letter case, counts; the progress is hidden either
        // way, and any other status shows the error the failed edit request shows.
        this.presenter.view.hideProgress();
        if (responseEditTrip != null && "updated".equalsIgnoreCase(responseEditTrip.status)) {
            this.presenter.view.onTripEdited(responseEditTrip);
            // Keeps the cached trip name in step with the server's answer.
            this.presenter.tripDetail.name = responseEditTrip.name;
        } else {
            this.presenter.view.showErrorState(1);
        }
    }
}
