/*
 * Marker interface for the airport search that adds nothing to MvpPresenter.
 */
package app.cyrovia.search.city;

import app.base.mvp.MvpPresenter;

public interface AirportSearchView extends MvpPresenter {

}
