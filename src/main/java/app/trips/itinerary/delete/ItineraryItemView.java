/*
 * What the item presenter drives: a loading toggle, a result tagged with its type, and an error
 * message given as a string resource.
 */
package app.trips.itinerary.delete;

import androidx.annotation.StringRes;

import app.base.mvp.MvpPresenter;

public interface ItineraryItemView extends MvpPresenter {
    void setLoading(boolean isLoading);
    void showResult(String type, Object result);
    void showErrorMessage(@StringRes int message);
}
