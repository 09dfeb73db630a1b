/*
 * Calls the profile screen accepts from the presenter and the network runnables: progress, empty
 * and error states, messages, saved state and user display.
 */
package app.profile.ui;

import android.os.Bundle;

import com.belbeto.tracker.model.User;

import app.ui.base.BaseView;

public interface ProfileViewContract extends BaseView {

    void hideProgress();

    void showNetworkError();

    void showEmptyState();

    void showErrorMessage(String message);

    void showMessage(String message);

    void showProgress();

    void showSavedState(Bundle bundle);

    void showUpdatedUser(User user);

    void showUser(User user);

}
