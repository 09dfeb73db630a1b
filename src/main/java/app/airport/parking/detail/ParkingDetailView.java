package app.airport.parking.detail;

import app.base.mvp.BaseView2;
import app.ui.base.BasePresenter;

/**
 * Joins the view and presenter contracts; ParkingDetailPresenter implements it to receive error
 * callbacks.
 */
public interface ParkingDetailView extends BaseView2, BasePresenter {

}
