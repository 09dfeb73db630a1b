package app.airports;

import app.base.mvp.BaseErrorView;

/**
 * Extends BaseErrorView so the implementation can pass itself as the subscribers' view.
 */
public interface AirportsPresenter extends BaseErrorView {
    void register();
    void loadScreen(final String iataCode, final String locationType);
    void loadActionRequest(final String iataCode);
    void unregister();
    void onRetry();
    void loadAirportList();

}
