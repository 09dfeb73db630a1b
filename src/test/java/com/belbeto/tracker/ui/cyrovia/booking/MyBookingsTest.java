package com.belbeto.tracker.ui.cyrovia.booking;

import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.layout;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.open;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 3: my bookings, listed from the back end, opened and cancelled. */
public class MyBookingsTest extends P8TestBase {

    /** A confirmed lounge booking of the signed-in user. */
    static JsonObject loungeBooking() throws Exception {
        server.store.table("bookings").clear();
        call("POST", "/lounges/booking/?request_id=r2&origin=lounge_buddy", "{\"book_lounge\": {\"loungeId\": \"LNG-1\","
                + " \"inventoryId\": \"INV-LNG-1-1\", \"targetBookingDate\": \"2030-04-07T10:00:00+00:00\", \"passengers\":"
                + " [{\"first_name\": \"Ana\", \"last_name\": \"Garcia\", \"category\": \"adult\", \"lead\": \"Yes\", \"seqNumber\": \"0\"}]}}");
        JsonObject booking = server.store.table("bookings").get(0);
        call("POST", "/lounges/booking/confirm/" + booking.get("booking_id").getAsLong() + "/?request_id=r2&origin=lounge_buddy", "{}");
        return booking;
    }

    @Test
    public void bookingIsListedOpenedAndCancelled() throws Exception {
        JsonObject booking = loungeBooking();
        BookingListActivity list = open(BookingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookingListActivity.class));
        waitFor(() -> list.adapter.getItemCount() > 0);
        layout(list.mRecyclerView);
        CyroviaReservationViewHolder item = row(list.mRecyclerView, CyroviaReservationViewHolder.class);
        assertEquals("Sala VIP Puerta del Sol", item.name.getText().toString());
        click(item.itemView);
        VipLoungesBookingDetailActivity detail = open(VipLoungesBookingDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Sala VIP Puerta del Sol", detail.name.getText().toString());
        // Cancelled from the list, once the user says yes; the list is read again.
        click(item.cancelBookingButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "canceled".equals(booking.get("status").getAsString()) && server.log.lastIndexOf("GET /booking_user/") > 0);
    }
}
