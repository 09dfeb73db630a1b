package app.airports;

import app.base.mvp.BaseView2;

/**
 * Extends BaseView2 so the implementation can pass itself as the subscribers' view.
 */
public interface AirportsPresenter extends BaseView2 {
    void register();
    void loadScreen(final String iataCode, final String locationType);
    void loadActionRequest(final String iataCode);
    void unregister();
    void onRetry();
    void loadAirportList();

}
