/*
 * Success handler for the last-destinations request. A non-empty result is shown as the fragment's
 * list, while an empty one shows the empty state and hides the list.
 */
package app.home.destination;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlDestiny;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class LastDestiniesSubscriber extends ApiObserver {

    public final DestinationPresenterImpl presenter;

    public LastDestiniesSubscriber(DestinationPresenterImpl pPresenter, BaseErrorView pErrorView, Class pApiCallClass) {
        super(pErrorView, pApiCallClass);
        this.presenter = pPresenter;
    }

    @Override
    public void onSuccess(Object resultSet) {
        ResultSet<PlDestiny> model = (ResultSet<PlDestiny>) resultSet;
        // The list handed to showLastDestinies is cast to ArrayList, so the result's objects must
        // be one at runtime.
        if(model.objects.size() != 0){
            ((DestinationFragment)presenter.view).showLastDestinies((ArrayList<PlDestiny>) model.objects);
        } else {
             ((DestinationFragment)presenter.view).showNoLastDestinies();
             ((DestinationFragment)presenter.view).hideLastDestinies();
        }
    }
}
