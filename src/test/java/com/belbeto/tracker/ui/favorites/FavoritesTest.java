/*
 * Seeds favourites of four kinds on the test server, then drives the favourites list screen
 * through its tabs and detail screens. The first test clears the favorites table and adds one item
 * of each kind with a GET on that kind's favorite path. It then selects each of the four tabs in
 * turn, reads the first row of that tab's list, checks its texts, taps it and checks which detail
 * activity was started. The second test removes a hotel through its detail screen's heart, opens
 * the list again and expects the hotels tab to show its empty view.
 */
package com.belbeto.tracker.ui.favorites;

import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.open;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.favorites.adapter.FavoritesViewHolder;
import com.belbeto.tracker.ui.favorites.fragment.HotelsTabFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.favorites.adapter.FavoritesPagerAdapter;
import app.hotel.detail.HotelDetailPresenter;

/** Job 4: the favourites tabs list the user's favourites of each kind and open them. */
public class FavoritesTest extends P8TestBase {

    @Test
    public void eachTabListsItsFavouritesAndOpensThem() throws Exception {
        // Clearing first leaves each tab with only the one favourite added below, so the first row
        // read later is that item.
        server.store.table("favorites").clear();
        for (String favorite : new String[]{"hotels/favorite/MAD001", "activities/favorite/ACT-100",
                "transfers/favorite/TRF-200", "lounges/favorite/LNG-3"}) {
            // The second test relies on these GETs: after it adds two items and unmarks one, it
            // waits for the table to hold exactly one row.
            call("GET", "/" + favorite + "/", null);
        }
        FavoritesListActivity screen = open(FavoritesListActivity.class, new Intent(RuntimeEnvironment.getApplication(), FavoritesListActivity.class));
        // The pager adapter is read and cast just after, so the test waits until the screen has
        // set it.
        waitFor(() -> screen.mViewPager.getAdapter() != null);
        FavoritesPagerAdapter tabs = (FavoritesPagerAdapter) screen.mViewPager.getAdapter();
        TabLayout tabBar = screen.findViewById(R.id.tabs_favorites_list);
        String[] names = {"Gran Via Plaza", "Old town walking tour", "Private transfer to the airport", "Sala VIP Miro"};
        // The transfer's place is null because its country text is not checked, as the null test
        // on the place below skips the check.
        String[] places = {"Madrid, Spain", "Madrid, Spain", null, "Barcelona, Spain"};
        // Compared by simple class name; the transfer row is expected to open the same detail
        // activity as the activity row.
        String[] opens = {"HotelDetailActivity", "ActivitiesDetailActivity", "ActivitiesDetailActivity", "VipLoungesDetailActivity"};
        for (int i = 0; i < 4; i++) {
            click(tabBar.getTabAt(i).view);
            // Frames are drawn so the selected tab's page is laid out before its list is read.
            drawFrames(screen.getWindow().getDecorView()); // the page slides in
            // Built inside the loop, after the tab click, so each fragment field is read once its
            // page has been shown; index i matches the tab order 0 hotels, 1 activities, 2
            // transfers, 3 lounges.
            RecyclerView[] lists = {tabs.hotelsFragment.favoriteHotelsRecyclerView, tabs.activitiesFragment.favoriteHotelsRecyclerView,
                    tabs.transfersFragment.favoriteHotelsRecyclerView, tabs.loungesFragment.favoriteLoungesRecyclerView};
            RecyclerView list = lists[i];
            waitFor(() -> row(list, FavoritesViewHolder.class) != null);
            FavoritesViewHolder favourite = row(list, FavoritesViewHolder.class);
            assertEquals(names[i], favourite.name.getText().toString());
            if (places[i] != null) {
                assertEquals(places[i], favourite.country.getText().toString());
            }
            click(favourite.itemView);
            // getNextStartedActivity takes the intent off the queue, so the next pass through the
            // loop sees only its own launch.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // The leading dot makes the match a whole class name, so a class merely ending in the
            // same letters, such as XHotelDetailActivity, would fail.
            assertTrue(opened.getComponent().getClassName().endsWith("." + opens[i]));
        }
    }

    @Test
    public void aHotelNoLongerAFavouriteInItsDetailIsGoneWhenTheFavouritesOpenAgain() throws Exception {
        server.store.table("favorites").clear();
        // Two favourites are added so that removing the hotel leaves a count of 1 to wait for, and
        // the activity shows that only the hotel went.
        call("GET", "/hotels/favorite/MAD001/", null);
        call("GET", "/activities/favorite/ACT-100/", null);
        FavoritesListActivity screen = open(FavoritesListActivity.class, new Intent(RuntimeEnvironment.getApplication(), FavoritesListActivity.class));
        waitFor(() -> screen.mViewPager.getAdapter() != null);
        RecyclerView hotels = ((FavoritesPagerAdapter) screen.mViewPager.getAdapter()).hotelsFragment.favoriteHotelsRecyclerView;
        waitFor(() -> row(hotels, FavoritesViewHolder.class) != null);
        click(row(hotels, FavoritesViewHolder.class).itemView);
        // The detail screen is built from the intent the row tap started, just as the list opens
        // it.
        HotelDetailActivity detail = open(HotelDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // The heart is tapped only once the presenter holds the loaded hotel.
        waitFor(() -> ((HotelDetailPresenter) detail.presenter).hotel != null);
        shadowOf(detail).clickMenuItem(R.id.action_favorite); // the heart: no longer a favourite
        // The wait ends once the server has dropped the hotel, leaving the activity favourite.
        waitFor(() -> server.store.table("favorites").size() == 1);

        // The favourites opened again (from the home's menu): the activity, and no hotel in its tab.
        FavoritesListActivity again = open(FavoritesListActivity.class, new Intent(RuntimeEnvironment.getApplication(), FavoritesListActivity.class));
        waitFor(() -> again.mViewPager.getAdapter() != null);
        HotelsTabFragment tab = ((FavoritesPagerAdapter) again.mViewPager.getAdapter()).hotelsFragment;
        // The empty view is checked only after the hotels tab has resumed, when its loading step
        // has had the chance to run.
        waitFor(() -> tab.isResumed());
        // With no hotel favourites, the tab shows its empty view and hides the list.
        assertEquals(View.VISIBLE, tab.list_empty.getVisibility());
        assertEquals(View.GONE, tab.favoriteHotelsRecyclerView.getVisibility());
    }
}
