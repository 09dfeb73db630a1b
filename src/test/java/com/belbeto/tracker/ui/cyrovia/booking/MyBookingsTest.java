/*
 * Drives the bookings list and detail screens against the test server, whose store rows and
 * request log the tests read directly. loungeBooking and carBooking each empty the bookings table,
 * create one booking through the API, take row 0 as that booking and return the row object. Tests
 * keep that object and poll its status field to see the cancellation arrive. Each test creates its
 * booking before the list is opened, so the list's first load already contains it. pull, click and
 * tap feed touches to views.
 */
package com.belbeto.tracker.ui.cyrovia.booking;

import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.open;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: my bookings, listed from the back end, opened and cancelled. */
public class MyBookingsTest extends P8TestBase {

    /** A confirmed lounge booking of the signed-in user. */
    public static JsonObject loungeBooking() throws Exception {
        // Emptying the table first makes row 0 the booking posted next, so the id read below
        // belongs to it.
        server.store.table("bookings").clear();
        call("POST", "/lounges/booking/?request_id=r2&origin=lounge_buddy", "{\"book_lounge\": {\"loungeId\": \"LNG-1\","
                + " \"inventoryId\": \"INV-LNG-1-1\", \"targetBookingDate\": \"2030-04-07T10:00:00+00:00\", \"passengers\":"
                + " [{\"first_name\": \"Ana\", \"last_name\": \"Garcia\", \"category\": \"adult\", \"lead\": \"Yes\", \"seqNumber\": \"0\"}]}}");
        JsonObject booking = server.store.table("bookings").get(0);
        // The id taken from the stored row goes into the confirm path, so the list later loads a
        // confirmed lounge booking.
        call("POST", "/lounges/booking/confirm/" + booking.get("booking_id").getAsLong() + "/?request_id=r2&origin=lounge_buddy", "{}");
        return booking;
    }

    @Test
    public void bookingIsListedOpenedAndCancelled() throws Exception {
        JsonObject booking = loungeBooking();
        BookingListActivity list = open(BookingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookingListActivity.class));
        // The adapter starts empty, so this waits for the first load to deliver the booking before
        // any row is looked at.
        waitFor(() -> list.adapter.getItemCount() > 0);
        // The title bar is on top, above the list; pulling the list down starts its refresh.
        android.view.View bar = list.findViewById(R.id.toolbar);
        // These are window coordinates. A y of 0 puts the toolbar at the window's top, and a list
        // top at or below the bar's height keeps the list from starting under the bar.
        int[] barAt = new int[2], listAt = new int[2];
        bar.getLocationInWindow(barAt);
        list.mRecyclerView.getLocationInWindow(listAt);
        assertTrue(bar.isShown() && barAt[1] == 0 && bar.getHeight() > 0 && listAt[1] >= bar.getHeight());
        // The gesture drags 800 pixels down from near the list's top, which the refresh layout
        // should take as a pull.
        pull(list.mSwipeRefreshLayout);
        assertTrue(list.mSwipeRefreshLayout.isRefreshing());
        // Running 100 ms of main-looper time lets the list lay out its rows, so row() can find a
        // holder.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        CyroviaReservationViewHolder item = row(list.mRecyclerView, CyroviaReservationViewHolder.class);
        assertEquals("Sala VIP Puerta del Sol", item.name.getText().toString());
        // The rating bar must take less than half the row's width, for example under 540 pixels in
        // a 1080-pixel row.
        assertTrue(item.ratingBar.getWidth() < item.itemView.getWidth() / 2);
        // A confirmed booking offers only its cancellation.
        assertTrue(item.cancelBookingButton.isShown());
        assertEquals("Cancel booking", item.cancelBookingButton.getText().toString());
        assertFalse(item.confirmBookingButton.isShown() || item.deleteBookingButton.isShown());
        // Tapping the row starts the detail screen, and open brings that pending intent up as a
        // live activity.
        click(item.itemView);
        VipLoungesBookingDetailActivity detail = open(VipLoungesBookingDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Sala VIP Puerta del Sol", detail.name.getText().toString());
        // Cancelled from the list, once the user says yes; the list is read again.
        click(item.cancelBookingButton);
        assertEquals("Do you want to cancel this booking? This cannot be undone.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // This passes once the row's status reads canceled and a GET /booking_user/ entry sits
        // past index 0 of the log, which is the list being read again.
        waitFor(() -> "canceled".equals(booking.get("status").getAsString()) && server.log.lastIndexOf("GET /booking_user/") > 0);
    }

    @Test
    public void bookingCancelledAfterTheListWasPartlyCoveredShowsTheAnswer() throws Exception {
        JsonObject booking = loungeBooking();
        // The screen is built with a controller rather than open, so the test can pause and resume
        // the same instance.
        ActivityController<BookingListActivity> screen = Robolectric.buildActivity(BookingListActivity.class).setup();
        BookingListActivity list = screen.get();
        waitFor(() -> list.adapter.getItemCount() > 0);
        // A screen covers part of the list for a while (a dialog-style screen, a permission prompt).
        screen.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        click(row(list.mRecyclerView, CyroviaReservationViewHolder.class).cancelBookingButton);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The cancellation's answer comes: the waiting indicator goes and the provider's note shows.
        waitFor(() -> "canceled".equals(booking.get("status").getAsString()) && !list.progressDialog.isShowing());
        // The latest alert is now the answer dialog, not the earlier confirmation, so its message
        // is the provider's note.
        assertEquals("The lounge pass was cancelled; the amount is refunded.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void carBookingIsCancelledFromItsDetailOrTheList() throws Exception {
        JsonObject booking = carBooking();
        BookingListActivity list = carList();
        click(row(list.mRecyclerView, CyroviaReservationViewHolder.class).itemView);
        CarBookingDetailActivity detail = open(CarBookingDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // From the detail screen the cancellation goes out with no confirmation dialog tapped,
        // unlike from the list.
        click(detail.cancelBookingButton);
        // The rental company's answer comes: the waiting indicator goes and the screen closes.
        waitFor(() -> "canceled".equals(booking.get("status").getAsString()) && !detail.progressDialog.isShowing());
        assertEquals("Your booking was cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // carBooking empties the table again, so this second booking is the only row and the new
        // list shows just it.
        JsonObject other = carBooking();
        BookingListActivity again = carList();
        click(row(again.mRecyclerView, CyroviaReservationViewHolder.class).cancelBookingButton);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "canceled".equals(other.get("status").getAsString()) && !again.progressDialog.isShowing());
        assertEquals("Your booking was cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carBookingConfirmationMailIsSentAgain() throws Exception {
        carBooking();
        BookingListActivity list = carList();
        click(row(list.mRecyclerView, CyroviaReservationViewHolder.class).itemView);
        CarBookingDetailActivity detail = open(CarBookingDetailActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail.sendConfirmEmailButton);
        // The toast appears only after the request is answered, so the test waits for one before
        // reading its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The confirmation e-mail was sent", ShadowToast.getTextOfLatestToast());
    }

    /** A confirmed car booking of the signed-in user: a day of the Seat Ibiza's Basic program. */
    static JsonObject carBooking() throws Exception {
        // As in loungeBooking, clearing the table keeps row 0 the booking created below.
        server.store.table("bookings").clear();
        // Pick-up at destination 501 at hour 10 and drop-off at the same hour the next day makes
        // one rental day of program P1.
        call("POST", "/cars/book_car/", "{\"reservation\": {\"car\": {\"productId\": \"C100\"}, \"selected_program\": \"P1\", \"search_parameters\":"
                + " {\"pick_up\": {\"id\": \"501\", \"date\": \"2030-04-07\", \"hour\": \"10\"}, \"drop_off\": {\"date\": \"2030-04-08\", \"hour\": \"10\"}}}}");
        JsonObject booking = server.store.table("bookings").get(0);
        // The GET with the stored id follows the POST; the paid-booking test also expects this
        // request in the log.
        call("GET", "/cars/book_car/?booking_id=" + booking.get("booking_id").getAsLong(), null);
        return booking;
    }

    /** My bookings, opened and drawn. */
    static BookingListActivity carList() throws Exception {
        BookingListActivity list = open(BookingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookingListActivity.class));
        waitFor(() -> list.adapter.getItemCount() > 0);
        // Idling after the items arrive lets the rows be drawn, so callers can read holders right
        // away.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list;
    }

    /** A finger pulling the view down from its top. */
    static void pull(android.view.View view) {
        // One timestamp serves as both down time and event time for every event of the gesture.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        // y takes the values 5, 55, and so on up to 805: seventeen moves at x 50, ending 800
        // pixels below the down point.
        for (int y = 5; y <= 805; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 805, 0));
    }
}
