/*
 * Receives the home-screen result set for DropdownPresenter. It shows the first Screen, or a
 * no-results message when the list is empty.
 */
package app.dropdown;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import java.util.List;

public class ScreenResultCallback extends ApiObserver
{
    public final DropdownPresenter presenter;

    public ScreenResultCallback(DropdownPresenter presenter, BaseErrorView view, Class clase)
    {
        super(view, clase);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result)
    {
        ResultSet<Screen> response = (ResultSet<Screen>) result;

        List<Screen> objects = response.objects;

        if(objects.isEmpty())
        {
            DropdownPresenter.getView(presenter).showErrorMessage(R.string.no_available_results);
        }
        else if(objects.size() >= 1)
        {
            // Only the first screen is shown; any further entries are ignored.
            Screen screen = objects.get(0);
            DropdownPresenter.getView(presenter).showScreen(screen);
        }
        else
        {
            DropdownPresenter.getView(presenter).showErrorMessage(R.string.no_available_results);
        }
    }
}
