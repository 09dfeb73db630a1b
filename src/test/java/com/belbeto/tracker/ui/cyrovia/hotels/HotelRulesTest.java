/*
 * Checks the hotel search rules in two ways. One way calls CyroviaHotelsRestApi directly through
 * search and codes and blocks for the first answer. The other builds HotelSearchActivity and
 * HotelSearchResultActivity under Robolectric and checks the form's refusals, the filter panel and
 * the price slider. search always asks for Madrid in US dollars, ten per page, first page. It
 * returns the hotel items of the first object in the answer, and codes turns them into hotel codes
 * in the same order.
 */
package com.belbeto.tracker.ui.cyrovia.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.base.ApiClient;

/** The rules the hotel job rests on: the search form's checks; nights, prices, guests, filters and order of a search. */
public class HotelRulesTest extends HotelTestBase {

    /**
     * The list keeps the answer's order, so tests can compare sorting with an exact list.
     */
    static List<String> codes(String dates, String rooms, String order, Boolean reverse, String categories) {
        List<String> codes = new ArrayList<>();
        for (HotelSearchItem item : search(dates, rooms, order, reverse, categories)) {
            codes.add(item.hotel.code);
        }
        return codes;
    }

    /**
     * Dates go as "yyyyMMdd-yyyyMMdd", rooms as guest codes with ';' between rooms, and categories
     * as a comma list. An error answer comes out of blockingFirst as an exception, which the
     * refusal test expects as a RuntimeException.
     */
    static List<HotelSearchItem> search(String dates, String rooms, String order, Boolean reverse, String categories) {
        return ApiClient.create(CyroviaHotelsRestApi.class).getSearchHotelsRequestId("MAD", dates, rooms, "en", "USD", order,
                null, reverse, 10, 1, categories, null, null, null).blockingFirst().objects.get(0).data;
    }

    @Test
    public void searchFormRefusesNoDestinationAndCheckOutBeforeCheckIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        // With no destination picked, the first tap only shows the data error.
        click(search.searchHotelFAB);
        assertEquals(search.getString(R.string.SearchHotelDataError), ShadowToast.getTextOfLatestToast());
        // Check-in and check-out texts are swapped, so check-out now comes before check-in.
        CharSequence checkIn = search.checkInDateTextView.getText().toString();
        search.checkInDateTextView.setText(search.checkOutDateTextView.getText().toString());
        search.checkOutDateTextView.setText(checkIn);
        click(search.searchHotelFAB);
        assertEquals(search.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        // Neither tap starts the results screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void resultsAreFilteredFromTheirPanel() throws Exception {
        // The search screen's intent for Madrid, two nights, one room with two adults.
        Room room = new Room();
        // One "DR" room with two "ADT" guests, wrapped with Parceler in a list under roomsToSend,
        // matching searchExpression "2ADT".
        room.type = "DR";
        for (int i = 0; i < 2; i++) {
            Guest adult = new Guest();
            adult.type = "ADT";
            room.guests.add(adult);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelSearchResultActivity.class)
                .putExtra("atv_destination", "MAD").putExtra("checkDates", "20310501-20310503").putExtra("language", "en")
                .putExtra("currency", "USD").putExtra("roomsToSend", Parcels.wrap(new ArrayList<>(List.of(room)))).putExtra("searchExpression", "2ADT");
        HotelSearchResultActivity results = Robolectric.buildActivity(HotelSearchResultActivity.class, intent).setup().get();
        // All three Madrid hotels are listed before any filter.
        waitFor(() -> results.adapter.items.size() == 3);
        // The filter panel from the title bar, its stars opened: four and five stars only; still by price.
        shadowOf(results).clickMenuItem(R.id.action_filter);
        drawFrames(results.mPanel);
        // container_start opens the stars section; the panel is drawn again so the new checkboxes
        // are laid out before they are clicked.
        click(results.findViewById(R.id.container_start));
        drawFrames(results.mPanel);
        click(results.findViewById(R.id.checkbox_four_star));
        click(results.findViewById(R.id.checkbox_five_star));
        click(results.findViewById(R.id.apply));
        // The hostal's stars fall outside four and five, leaving two hotels.
        waitFor(() -> results.adapter.items.size() == 2);
        // Still cheapest first: MAD001 before MAD003, as in the unsorted price search below.
        assertEquals("Gran Via Plaza", results.hotels.get(0).hotel.name);
        assertEquals("Barajas Airport Suites", results.hotels.get(1).hotel.name);
    }

    @Test
    public void backFromAHotelThePriceFilterHasOneSlider() throws Exception {
        // The search screen's intent for Madrid, two nights, one room with two adults.
        Room room = new Room();
        room.type = "DR";
        for (int i = 0; i < 2; i++) {
            Guest adult = new Guest();
            adult.type = "ADT";
            room.guests.add(adult);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelSearchResultActivity.class)
                .putExtra("atv_destination", "MAD").putExtra("checkDates", "20310501-20310503").putExtra("language", "en")
                .putExtra("currency", "USD").putExtra("roomsToSend", Parcels.wrap(new ArrayList<>(List.of(room)))).putExtra("searchExpression", "2ADT");
        // The controller is kept so the screen's lifecycle can be driven by hand after the detail
        // screen is started.
        ActivityController<HotelSearchResultActivity> screen = Robolectric.buildActivity(HotelSearchResultActivity.class, intent).setup();
        HotelSearchResultActivity results = screen.get();
        waitFor(() -> results.adapter.items.size() == 3);
        // The first hotel opened, and back to the list.
        drawFrames(results.mRecyclerView);
        click(results.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Only the started intent is checked; the detail screen itself is never built.
        assertEquals(HotelDetailActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // Pausing, stopping, restarting, starting and resuming the screen is what coming back to
        // it from the detail screen does.
        screen.pause().stop().restart().start().resume();
        // The filter panel from the title bar, its price opened: one price slider.
        shadowOf(results).clickMenuItem(R.id.action_filter);
        drawFrames(results.mPanel);
        click(results.findViewById(R.id.container_price));
        drawFrames(results.mPanel);
        // After the screen has come back, the price section holds exactly one child.
        assertEquals(1, results.content_seek_bar.getChildCount());
    }

    @Test
    public void aStayIsPricedPerNightAndRoom() {
        // Retiro Park Hostal, 45.00 a night: three nights in two rooms.
        HotelSearchItem hostal = search("20310501-20310504", "2ADT;1ADT", "price", false, null).get(0);
        assertEquals("MAD002", hostal.hotel.code);
        // 45.00 a night times three nights (1 to 4 May) times two rooms is 270.00.
        assertEquals("270.00", hostal.rates.get(0).price.value);
    }

    @Test
    public void guestsFiltersAndOrderNarrowAndSortTheHotels() {
        // Ascending price: the hostal, then MAD001, then MAD003; reverse true turns the order
        // around.
        assertEquals(List.of("MAD002", "MAD001", "MAD003"), codes("20310501-20310503", "2ADT", "price", false, null));
        assertEquals(List.of("MAD003", "MAD001", "MAD002"), codes("20310501-20310503", "2ADT", "price", true, null));
        // Four and five stars, by name.
        assertEquals(List.of("MAD003", "MAD001"), codes("20310501-20310503", "2ADT", "name", false, "4,5"));
        // Three adults in one room: the hostal's rooms hold two.
        assertEquals(List.of("MAD001", "MAD003"), codes("20310501-20310503", "3ADT", "price", false, null));
    }

    @Test
    public void checkOutBeforeCheckInIsRefused() {
        // Check-out before check-in.
        assertThrows(RuntimeException.class, () -> search("20310504-20310501", "2ADT", "price", false, null));
    }
}
