/*
 * Lets the Wi-Fi presenter receive request errors and act as a base presenter.
 */
package app.airport.services.wifi;

import app.base.mvp.RequestErrorView;
import app.ui.base.BasePresenter;

public interface WifiContract extends RequestErrorView, BasePresenter {

}
