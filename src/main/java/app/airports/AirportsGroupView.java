/*
 * Callbacks the airports presenter drives: loading, empty, error and offline states, the fetched
 * list, opening an airport and showing a screen.
 */
package app.airports;

import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.screen.Screen;

import app.base.mvp.MvpPresenter;

public interface AirportsGroupView extends MvpPresenter {

    void showLoading();
    void showEmptyState2();
    void showAirports(AirportList airports);
    void showError(int error);
    void openAirport(String iataCode);
    void showOffline();
    void showScreen(Screen screen);
}
