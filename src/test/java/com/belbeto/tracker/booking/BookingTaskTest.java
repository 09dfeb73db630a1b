package com.belbeto.tracker.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import app.session.AppUtils;

/** The car booking that could not be confirmed at payment is confirmed later by a task. */
public class BookingTaskTest extends AppTestBase {

    @Test
    public void confirmationTaskCallsTheBackEnd() throws Exception {
        Application app = Application.instance;
        // as the car payment screen does when it can not confirm the booking
        AppUtils.editPreferences(app).putLong("SHARE_PREFERENCE_BOOKING_ID", 777L)
                .putString("SHARE_PREFERENCE_REQUEST_ID", "req-1").putString("SHARE_PREFERENCE_CURRENCY", "USD")
                .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false).commit();
        GcmNetworkManager.getInstance(app).schedule(new OneoffTask.Builder().setService(ConfirmCarBookingService.class)
                .setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING").setExecutionWindow(0L, 60 * 60)
                .setRequiredNetwork(0).build());

        Intent task = null;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(ConfirmCarBookingService.class.getName())) {
                task = started;
            }
        }
        Robolectric.buildService(ConfirmCarBookingService.class, task).create().startCommand(0, 1);
        waitFor(() -> server.log.contains("GET /cars/book_car/"));
        // the back end knows no booking 777: the refusal goes to the event bus, and the booking
        // stays stored for a later run
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(1, Collections.frequency(server.log, "GET /cars/book_car/"));
        assertEquals(777L, AppUtils.getPreferences(app).getLong("SHARE_PREFERENCE_BOOKING_ID", 0L));
    }
}
