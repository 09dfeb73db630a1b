/*
 * Lets the transport presenter receive request errors and act as a base presenter.
 */
package app.airport.services.transport;

import app.base.mvp.RequestErrorView;
import app.ui.base.BasePresenter;

public interface TransportContract extends RequestErrorView, BasePresenter {

}
