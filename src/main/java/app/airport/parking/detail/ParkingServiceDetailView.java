/*
 * View contract for the parking detail screen: shows a loaded service or a numeric error code.
 */
package app.airport.parking.detail;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.ui.base.BaseView2;

public interface ParkingServiceDetailView extends BaseView2 {
    void showService(AirportServiceBasicItem item);

    void showErrorCode(int error_code);
}
