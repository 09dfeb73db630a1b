/*
 * Stores a successfully loaded trip on the presenter and fills the detail screen from it. It shows
 * the details, the header image from url_photo and the summary, then hides the progress.
 */
package app.trips.detail;

import android.util.Log;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class TripDetailCallback extends ApiObserver {

    public final TripDetailPresenter presenter;

    public TripDetailCallback(TripDetailPresenter presenter, BaseErrorView view, Class task) {
        super(view, task);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        TripDetailResponse tripDetail = (TripDetailResponse) object;
        // A null reply changes nothing, so the progress indicator stays shown.
        if (tripDetail != null) {
            // Stored first because later edits read the trip id from this field and update its
            // name through it.
            this.presenter.tripDetail = tripDetail;
            Log.e("llegue", "todooo fino");
            this.presenter.view.showTripDetail(tripDetail);
            this.presenter.view.showHeaderImage(tripDetail.url_photo);
            this.presenter.view.showTripSummary(tripDetail);
            this.presenter.view.hideProgress();
        }
    }
}
