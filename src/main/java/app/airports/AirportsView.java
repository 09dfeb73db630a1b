/*
 * Contract for an airports screen that also receives airport selections: progress, messages, tab
 * names, error and status codes, and its current list.
 */
package app.airports;

import com.belbeto.tracker.model.home.pl.AirportList;

import app.airport.AirportSelectionListener;

public interface AirportsView extends AirportSelectionListener {

    void showProgress();
    void showMessage(String message);
    String[] getTabNames();
    void hideProgress();
    void showErrorCode(int error);
    AirportList getAirportList();
    void showStatusCode(int code);
}
