/*
 * Success handler for the screen request: it shows the first screen of the result set, or an error
 * and the failure view when the set is empty.
 */
package app.splash;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

/**
 * Callback for the ScreenHomeRequest api call.
 */
public class ScreenCallback extends ApiObserver {
    public final SplashPresenter presenter;

    public ScreenCallback(SplashPresenter presenter, BaseErrorView view, Class apiCall) {
        super(view, apiCall);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet<Screen> resultSet = (ResultSet<Screen>) object;
        if (resultSet.objects.isEmpty() || resultSet.objects.size() < 1) {
            presenter.view.showError(R.string.error_occurred);
            presenter.view.showFailure();
        } else {
            // Only the first screen is used; any further entries in the result set are ignored.
            Screen screen = resultSet.objects.get(0);
            presenter.view.showScreen(screen);
        }
    }

}
