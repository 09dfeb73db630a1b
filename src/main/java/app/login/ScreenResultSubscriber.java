/*
 * Turns a home-screen fetch result into navigation. The first screen in the result is opened; if
 * there is none, an error is shown and the screen is closed.
 */
package app.login;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ScreenResultSubscriber extends ApiObserver {
    public final LoginPresenter presenter;

    public ScreenResultSubscriber(LoginPresenter loginPresenter, BaseErrorView view, Class<?> clazz) {
        super(view, clazz);
        presenter = loginPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        Screen screen;
        ResultSet<Screen> screenHome = (ResultSet<Screen>) result;

        // Together the two checks just require a non-empty list. With 3 screens, index 0 is opened
        // and the rest are ignored.
        if (!screenHome.objects.isEmpty() && screenHome.objects.size() >= 1) {
            screen = screenHome.objects.get(0);
            presenter.view.navigateToScreen(screen);
        } else {
            presenter.view.showGenericError(R.string.error_occurred);
            presenter.view.closeScreen();
        }
    }
}
