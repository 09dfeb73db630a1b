/*
 * Success handler for the nearby-destinations request. A single match skips the list and is
 * reported straight to the fragment listener; otherwise every result is shown as the nearby list.
 */
package app.home.destination;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlDestiny;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class NearlyDestiniesSubscriber extends ApiObserver {

    public final DestinationPresenterImpl presenter;

    public NearlyDestiniesSubscriber(DestinationPresenterImpl pPresenter, BaseErrorView pErrorView, Class pApiCallClass) {
        super(pErrorView, pApiCallClass);
        this.presenter = pPresenter;
    }

    @Override
    public void onSuccess(Object resultSet) {
        ResultSet<PlDestiny> model = (ResultSet<PlDestiny>) resultSet;

        // Exactly one result goes through showErrorCode with its parsed id. Zero or several
        // results, including an empty result, go to showNearlyDestinies.
        if(model.objects.size() == 1){
            PlDestiny destiny = model.objects.get(0);
            ((DestinationFragment)presenter.view).listener
                    .showErrorCode(Integer.parseInt(destiny.getmDestinationId()));
        } else {
            ((DestinationFragment)presenter.view).showNearlyDestinies((ArrayList<PlDestiny>) model.objects);
        }
    }
}
