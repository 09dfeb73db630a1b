/*
 * Handles a successful restaurant delete by logging, hiding the progress indicator and showing the
 * delete-success string; the data parameter goes unused. The presenter's view is cast to
 * ListItineraryFragment, so it must be that fragment.
 */
package app.itinerary.list.callback;

import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class DeleteRestaurantCallback extends ApiObserver<Object> {
    /**
     * Provides the tag, view and context that the success handler reads.
     */
    public final DeleteItemPresenter presenter;

    public DeleteRestaurantCallback(DeleteItemPresenter presenter, BaseErrorView errorView, Class responseClass) {
        super(errorView, responseClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        Log.i(presenter.tag, "callDeleteRestaurantApi: onSuccess ");
        ((ListItineraryFragment) presenter.view).hideProgress();
        ((ListItineraryFragment) presenter.view).showToast(presenter.context.getResources().getString(R.string.delete_succesfull));
    }

}
