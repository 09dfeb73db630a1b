/*
 * Joins error callbacks and presenter contract for the parking detail presenter.
 */
package app.airport.parking.detail;

import app.base.mvp.BaseErrorView;
import app.ui.base.BasePresenter;

public interface ParkingDetailView extends BaseErrorView, BasePresenter {

}
