/*
 * Turns an itinerary response into the flat row list shown by the fragment's adapter. The items of
 * each day group are appended in order, and the first item of each group is marked to show its
 * date. The adapter is then pointed at the fragment's list and refreshed. A missing or empty item
 * list switches the fragment to its empty state instead and leaves the list and adapter untouched.
 */
package app.itinerary.list.callback;

import android.util.Log;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItinerary;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ResponseItinerary;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.itinerary.list.adapter.ItineraryAdapter;

import java.util.List;

public class ItineraryLoadCallback extends ApiObserver {
    public final DeleteItemPresenter presenter;

    public ItineraryLoadCallback(DeleteItemPresenter presenter, BaseErrorView errorView, Class responseClass) {
        super(errorView, responseClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so any data other than a ResponseItinerary throws
        // ClassCastException here.
        ResponseItinerary itinerary = (ResponseItinerary) data;
        Log.i(presenter.tag, "onSuccess: data-->" + itinerary.toString());

        // With no view attached, nothing is updated, not even the progress indicator.
        if (presenter.view != null) {
            ((ListItineraryFragment) presenter.view).hideProgress();
            List<ItemsItinerary> items = itinerary.items;
            if (items != null && !items.isEmpty()) {
                Log.i(presenter.tag, "onSuccess: item--> " + itinerary.items.toString());
                ListItineraryFragment fragment = (ListItineraryFragment) presenter.view;
                // Clearing first keeps a reload from appending copies of the earlier rows.
                fragment.items.clear();
                for (ItemsItinerary day : itinerary.items) {
                    for (int i = 0; i < day.getItems().size(); i++) {
                        // the first item of each group shows the date
                        if (i == 0) {
                            // Example: days of 3 and 2 items give 5 rows, and rows 0 and 3 show
                            // the date. The flag is only ever set to true here, never reset on the
                            // other rows.
                            day.getItems().get(i).setShowDateItem(true);
                        }
                        fragment.items.add(day.getItems().get(i));
                        Log.i(fragment.TAG, "succesfullItinerary: id item a\u00f1adido a la lista aux -->"
                                + day.getItems().get(i).getId());
                    }
                }
                ItineraryAdapter adapter = fragment.adapter;
                // The adapter now shares the fragment's items list, so later changes to that
                // list reach the adapter.
                adapter.items = fragment.items;
                // A full refresh, because every row may have changed.
                adapter.notifyDataSetChanged();
                ((ListItineraryFragment) presenter.view).setEmptyState(false);

            } else {
                ((ListItineraryFragment) presenter.view).setEmptyState(true);
            }

        }
    }
}
