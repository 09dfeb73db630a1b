/*
 * When the search menu item's action view collapses, this resets the presenter's page to 1 and
 * shows the unfiltered hotel list. Returning true from both callbacks lets the item expand and
 * collapse.
 */
package app.hotels.search.presenter;

import android.view.MenuItem;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

public class SearchMenuActionListener implements MenuItem.OnActionExpandListener {
    final HotelSearchResultActivity activity;

    public SearchMenuActionListener(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        ((HotelSearchResultPresenter) HotelSearchResultActivity.getPresenter(activity)).page = 1;
        HotelSearchResultActivity.showUnfilteredHotels(activity);
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }
}
