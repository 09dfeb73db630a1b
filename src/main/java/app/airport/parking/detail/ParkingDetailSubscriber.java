/*
 * Receives the parking lookup result and passes a non-null item to the presenter's view through
 * showService, while a null item is shown as error code 999. Only success is handled in this
 * class.
 */
package app.airport.parking.detail;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ParkingDetailSubscriber extends ApiObserver<AirportServiceBasicItem> {

    public final ParkingDetailPresenter presenter;

    public ParkingDetailSubscriber(ParkingDetailPresenter presenter, BaseErrorView view, Class reqClass) {
        super(view, reqClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AirportServiceBasicItem item) {
        if (item != null) {
            presenter.getView().showService(item);
        } else {
            presenter.getView().showErrorCode(999);
        }
    }
}
