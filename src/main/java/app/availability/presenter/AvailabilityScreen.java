/*
 * Calls the availability presenter and its subscriber make on the screen to show an activity,
 * missing options, empty results or an error code.
 */
package app.availability.presenter;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

public interface AvailabilityScreen extends MvpPresenter {
    void showNoResults();

    void showError(int i);

    void showActivity(CyroviaActivityByIdResponse cyroviaActivity);

    void showNoOptions();
}
