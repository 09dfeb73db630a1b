package com.belbeto.tracker.ui.cyrovia.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.base.ApiClient;

/** The rules the hotel job rests on: the search form's checks; nights, prices, guests, filters and order of a search. */
public class HotelRulesTest extends HotelTestBase {

    static List<String> codes(String dates, String rooms, String order, Boolean reverse, String categories) {
        List<String> codes = new ArrayList<>();
        for (HotelSearchItem item : search(dates, rooms, order, reverse, categories)) {
            codes.add(item.hotel.code);
        }
        return codes;
    }

    static List<HotelSearchItem> search(String dates, String rooms, String order, Boolean reverse, String categories) {
        return ApiClient.create(CyroviaHotelsRestApi.class).getSearchHotelsRequestId("MAD", dates, rooms, "en", "USD", order,
                null, reverse, 10, 1, categories, null, null, null).blockingFirst().objects.get(0).data;
    }

    @Test
    public void searchFormRefusesNoDestinationAndCheckOutBeforeCheckIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        click(search.searchHotelFAB);
        assertEquals(search.getString(R.string.SearchHotelDataError), ShadowToast.getTextOfLatestToast());
        CharSequence checkIn = search.checkInDateTextView.getText().toString();
        search.checkInDateTextView.setText(search.checkOutDateTextView.getText().toString());
        search.checkOutDateTextView.setText(checkIn);
        click(search.searchHotelFAB);
        assertEquals(search.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aStayIsPricedPerNightAndRoom() {
        // Retiro Park Hostal, 45.00 a night: three nights in two rooms.
        HotelSearchItem hostal = search("20310501-20310504", "2ADT;1ADT", "price", false, null).get(0);
        assertEquals("MAD002", hostal.hotel.code);
        assertEquals("270.00", hostal.rates.get(0).price.value);
    }

    @Test
    public void guestsFiltersAndOrderNarrowAndSortTheHotels() {
        assertEquals(List.of("MAD002", "MAD001", "MAD003"), codes("20310501-20310503", "2ADT", "price", false, null));
        assertEquals(List.of("MAD003", "MAD001", "MAD002"), codes("20310501-20310503", "2ADT", "price", true, null));
        // Four and five stars, by name.
        assertEquals(List.of("MAD003", "MAD001"), codes("20310501-20310503", "2ADT", "name", false, "4,5"));
        // Three adults in one room: the hostal's rooms hold two.
        assertEquals(List.of("MAD001", "MAD003"), codes("20310501-20310503", "3ADT", "price", false, null));
    }

    @Test
    public void checkOutBeforeCheckInIsRefused() {
        assertThrows(RuntimeException.class, () -> search("20310504-20310501", "2ADT", "price", false, null));
    }
}
