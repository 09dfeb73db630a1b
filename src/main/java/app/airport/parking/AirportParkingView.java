/*
 * Callbacks the parking presenter and its result handler use: open a URL in a web view, list
 * services, report a numeric error code and hide progress.
 */
package app.airport.parking;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import java.util.ArrayList;

import app.ui.base.BaseView2;

public interface AirportParkingView extends
        BaseView2 {

    void openWebView(String url);

    void showServices(ArrayList<AirportServiceBasicItem> items);

    /**
     * Codes passed in here are 998, 502, 2 and 1.
     */
    void showError(int errorCode);

    void hideProgress();
}
