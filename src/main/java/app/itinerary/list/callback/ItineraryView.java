/*
 * Declares no members beyond those it inherits from MvpPresenter.
 */
package app.itinerary.list.callback;

import app.base.mvp.MvpPresenter;

public interface ItineraryView extends MvpPresenter {
}
