/*
 * Marks the hotels whose codes appear in the app-wide favorites list, then pushes the hotel list
 * to the adapter.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import app.session.AppState;

import java.util.List;

public class MarkFavoritesRunnable implements Runnable{
    final HotelSearchResultActivity activity;
    public MarkFavoritesRunnable(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<FavoriteModel> favorites = AppState.getInstance().favorites;
        for (int i = 0; i < HotelSearchResultActivity.getHotels(activity).size(); i++) {
            for (int j = 0; j < favorites.size(); j++) {
                // Codes match case-insensitively, e.g. "ab1" matches "AB1", and the inner loop
                // stops at the first match; the flag is only ever set to true here, so a hotel
                // keeps an earlier true after leaving favorites.
                if (favorites.get(j).code.equalsIgnoreCase((HotelSearchResultActivity.getHotels(activity).get(i)).hotel.code)) {
                     (HotelSearchResultActivity.getHotels(activity).get(i)).hotel.favorite = true;
                    break;
                }
            }
        }

        HotelSearchResultActivity.getAdapter(activity).setItems(HotelSearchResultActivity.getHotels(activity));
    }
}
