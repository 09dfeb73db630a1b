/*
 * Handles a successful screen response by showing the first Screen in the result set. A null or
 * empty list shows error 517 instead.
 */
package app.airports;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.List;

public class ScreenResultSubscriber extends ApiObserver {

    public final AirportsPresenterImpl presenter;

    public ScreenResultSubscriber(AirportsPresenterImpl presenter,BaseErrorView view, Class clazz) {
        super(view,clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResultSet<Screen> response = (ResultSet) result;
        List<Screen> list = response.objects;
        if(list !=null && !list.isEmpty()) {
            // When several screens are returned, only the first is shown and the rest are ignored.
            if(response.objects.size() >= 1) {
                Screen screen = response.objects.get(0);
                presenter.view.showScreen(screen);
                return;
            }
        }
        presenter.view.showError(517);
    }
}
