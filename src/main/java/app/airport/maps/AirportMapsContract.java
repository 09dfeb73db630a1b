/*
 * Maps presenter contract that joins the API error callbacks with the base presenter role and adds
 * no members.
 */
package app.airport.maps;

import app.base.mvp.ApiErrorListener;
import app.ui.base.BasePresenter;

public interface AirportMapsContract extends ApiErrorListener, BasePresenter {
    
}
