package com.belbeto.tracker.ui.cyrovia.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the hotel deep link opens the hotel it names, for the dates and guests picked on its form. */
public class HotelDeepLinkTest extends HotelTestBase {

    @Test
    public void deepLinkOpensTheNamedHotel() throws Exception {
        // hotel_id picks the hotel; lang and promotion_id are passed along in the same query
        // string.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("belbetotracker://hotel?hotel_id=MAD003&lang=en&promotion_id=SPRING"));
        MopubHotelCustomizableActivity form = Robolectric.buildActivity(MopubHotelCustomizableActivity.class, link).setup().get();
        drawFrames(form.mRecyclerView);
        click(form.searchHotelFAB);
        // The form's next intent is captured once, because getNextStartedActivity consumes it; its
        // extras are checked before the detail screen is opened from it.
        Intent next = shadowOf(form).getNextStartedActivity();
        // The form's default guests, sent as "2ADT", the same guest code the search screen uses
        // for two adults.
        assertEquals("2ADT", next.getStringExtra("searchExpression"));
        HotelDetailActivity detail = open(HotelDetailActivity.class, next);
        // MAD003 offers two rooms for the form's stay.
        waitFor(() -> detail.roomListAdapter != null && detail.roomListAdapter.getItemCount() == 2);
        assertEquals("Barajas Airport Suites", ((TextView) detail.findViewById(R.id.toolbar_hotel_name)).getText().toString());
        // Measured from the centre of its city, as a search of the city measures.
        assertEquals("12.1 km from the city centre", detail.distanceFromHotelToLocation.getText().toString());
        // The detail request carries the hotel code in its path.
        assertTrue(server.log.stream().anyMatch(r -> r.startsWith("GET /hotel/MAD003/")));

        // The first room's details name its beds.
        drawFrames(detail.hotelRoomsRecyclerView);
        click(detail.hotelRoomsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_details_button));
        // The room detail fragment exists once the details button has been tapped.
        RecyclerView roomDetails = detail.roomDetailFragment.roomDetailRecyclerView;
        drawFrames(roomDetails);
        assertEquals("Bed: Quadruple room", ((TextView) roomDetails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_beds)).getText().toString());
    }

    @Test
    public void moreRoomsThanTheEditFormShowsStopWaiting() throws Exception {
        // The same link without a promotion.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("belbetotracker://hotel?hotel_id=MAD003&lang=en"));
        MopubHotelCustomizableActivity form = Robolectric.buildActivity(MopubHotelCustomizableActivity.class, link).setup().get();
        drawFrames(form.mRecyclerView);
        click(form.searchHotelFAB);
        HotelDetailActivity detail = open(HotelDetailActivity.class, shadowOf(form).getNextStartedActivity());
        waitFor(() -> detail.roomListAdapter != null && detail.roomListAdapter.getItemCount() == 2);
        // The dates and guests edited: five more rooms, more than the form shows at once.
        click(detail.editDateAndGuestsButton);
        // The edit button opens an AlertDialog, found as the latest dialog shown.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView rooms = edit.findViewById(R.id.rooms_list);
        // The rooms list changes with each added room, so it is redrawn and its first row looked
        // up again before every tap.
        for (int i = 0; i < 5; i++) {
            drawFrames(rooms);
            ViewGroup roomsPicker = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.number_rooms);
            // The picker's third child is tapped once for each added room.
            click(roomsPicker.getChildAt(2));
        }
        drawFrames(rooms);
        click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        // The please-wait shown on accepting does not stay up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unknownHotelSaysSoAndStopsWaiting() throws Exception {
        // ZZZ404 is a code the seed does not have.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("belbetotracker://hotel?hotel_id=ZZZ404&lang=en"));
        MopubHotelCustomizableActivity form = Robolectric.buildActivity(MopubHotelCustomizableActivity.class, link).setup().get();
        drawFrames(form.mRecyclerView);
        click(form.searchHotelFAB);
        HotelDetailActivity detail = open(HotelDetailActivity.class, shadowOf(form).getNextStartedActivity());
        // The not-available toast is the sign that the failed answer has been handled.
        waitFor(() -> detail.getString(R.string.not_available_hotel).equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the wait dialog, which must be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
