/*
 * Operations the trip-creation screen offers to its error handler and success callback.
 */
package app.trips.create;

import app.base.mvp.MvpPresenter;

public interface TripCreateView extends MvpPresenter {

    void setLoading(boolean isLoading);

    void showError(String message);

    void navigateBack();

    void showSuccessMessage();

}
