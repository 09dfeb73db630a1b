/*
 * On submit, resets the presenter to page 1, saves a copy of the current hotel list as the full
 * list, and starts a name search for the query; typing alone triggers nothing.
 */
package app.hotels.search.presenter;

import androidx.appcompat.widget.SearchView;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import java.util.ArrayList;

public class SearchQueryListener implements SearchView.OnQueryTextListener{
    final HotelSearchResultActivity activity;

    public SearchQueryListener(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ((HotelSearchResultPresenter) HotelSearchResultActivity.getPresenter(activity)).page = 1;
        // The copy constructor builds a new list, so later changes to the hotels list itself do
        // not alter the saved one.
        HotelSearchResultActivity.setAllHotels( activity,new ArrayList<>(HotelSearchResultActivity.getHotels(activity)));
        HotelSearchResultActivity.startNameSearch(activity, query);
        // Returning true tells SearchView the submit was handled, so it does not run its default
        // action.
        return true;
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }
}
