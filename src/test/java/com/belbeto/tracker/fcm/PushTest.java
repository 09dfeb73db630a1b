/*
 * Drives the app's Firebase messaging service with hand-built RemoteMessages and checks the
 * notifications posted to the shadowed NotificationManager. alert() builds the JSON placed under
 * "alert", and in each test here the notification id equals the number in the message's id field.
 * Tap and action intents are read back from their PendingIntents and then started with
 * Robolectric, to see that the screens accept them. Further tests cover banner fallbacks, the
 * notification-action activity and receiver, device registration on a new token, and messages that
 * must show nothing.
 */
package com.belbeto.tracker.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.fcm.notificationactions.ManageNotificationActivity;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.promotions.detail.PromotionDetailActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;

import app.session.AppUtils;

/** Push messages: each handled type shows its notification, whose tap and buttons reach their screens. */
public class PushTest extends AppTestBase {

    /**
     * Its shadow lists the posted notifications; a size of 0 after an action shows the action
     * cancelled them.
     */
    private final NotificationManager notifications =
            (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds a fresh service for each message and calls onMessageReceived directly. "from" is
     * always set; a null alertJson leaves the alert key out.
     */
    private static void push(String alertJson) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        if (alertJson != null) {
            data.putString("alert", alertJson);
        }
        Robolectric.buildService(FCFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * extra is pasted just before the closing brace, so it must begin with ", ". For example
     * alert("tracker", "tracker_id", 11, "") gives a JSON whose subject is "Subject tracker", text
     * "Text tracker", badge 3, segment id 9 and "tracker_id": 11.
     */
    private static String alert(String type, String idField, int id, String extra) {
        return "{\"type\": \"" + type + "\", \"subject\": \"Subject " + type + "\", \"message\": \"Text " + type
                + "\", \"badge\": 3, \"message_by_segment_id\": 9, \"" + idField + "\": " + id + extra + "}";
    }

    private Intent tapped(Notification notification) {
        // The intent the tap PendingIntent would send.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachHandledTypeShowsItsNotification() {
        // Each row: message type, id field, id, screen the tap opens, extra the tap intent must
        // carry.
        Object[][] types = {
                {"tracker", "tracker_id", 11, TrackerTimeLogActivity.class, "tracker_id"},
                {"pedidos_ya", "tracker_id", 12, MyOrdersActivity.class, "from_push"},
                {"call", "contact_id", 501, PhonebookCardDetailActivity.class, "ARG_CONTACT_ID"},
                {"promotion", "promotion_id", 14, PromotionDetailActivity.class, "PROMO_ID"},
                {"pre_order", "delivery_tenant_id", 15, MenuByTenantActivity.class, "ARG_TENANT_ID"}};
        for (Object[] type : types) {
            push(alert((String) type[0], (String) type[1], (Integer) type[2], ""));
            // The notification is found under the id the message carried.
            Notification shown = shadowOf(notifications).getNotification((Integer) type[2]);
            assertEquals("Subject " + type[0], shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Text " + type[0], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(((Class<?>) type[3]).getName(), tapped(shown).getComponent().getClassName());
            assertTrue(tapped(shown).hasExtra((String) type[4]));
            // Starting the screen with the tap intent and finding it not finishing shows the
            // extras are enough for it to stay open.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) type[3], tapped(shown)).setup().get();
            assertFalse(screen.isFinishing());
        }
        // The tenant id travels as the String "15" even though the message sent a number.
        assertEquals("15", tapped(shadowOf(notifications).getNotification(15)).getStringExtra("ARG_TENANT_ID"));
        // The badge count from the messages is kept in preferences.
        assertEquals(3, AppUtils.getPreferences(Application.instance).getInt("NOTIFICATION_BADGE", 0));
    }

    @Test
    public void aBannerThatCanNotBeLoadedFallsBackToText() {
        // The banner points at the test server's endpoint; the request is made, and when it cannot
        // be loaded the notification falls back to big text.
        push(alert("tracker", "tracker_id", 31, ", \"banner\": \"" + System.getProperty("tracker.api.endpoint") + "/banner.png\""));
        assertTrue(server.log.contains("GET /banner.png"));
        Notification shown = shadowOf(notifications).getNotification(31);
        assertEquals("Text tracker", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void aBannerThatIsNoAddressFallsBackToText() {
        // A banner value that is no address still yields a notification, again with big text.
        push(alert("tracker", "tracker_id", 32, ", \"banner\": \"none\""));
        Notification shown = shadowOf(notifications).getNotification(32);
        assertNotNull(shown);
        assertEquals("Text tracker", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void callButtonsReachTheCardAndThePhone() throws Exception {
        // Actions keep the message's order: CALL first, detail second.
        push(alert("call", "contact_id", 501, ", \"actions\": [{\"action\": \"CALL\", \"name\": \"Call\"}, "
                + "{\"action\": \"detail\", \"name\": \"See card\"}]"));
        Notification shown = shadowOf(notifications).getNotification(501);
        assertEquals(2, shown.actions.length);
        Intent call = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        Intent detail = shadowOf(shown.actions[1].actionIntent).getSavedIntent();
        // "See card" is sent with the action "call_detail".
        assertEquals("call_detail", detail.getAction());

        // "See card" opens the card detail and takes the notification away
        Activity manage = Robolectric.buildActivity(ManageNotificationActivity.class, detail).setup().get();
        // The card screen gets contact 501, and the notification is cancelled.
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(PhonebookCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("ARG_CONTACT_ID", 0));
        assertEquals(0, shadowOf(notifications).size());

        // "Call" loads the card from the back end, then asks for the microphone before calling
        ManageNotificationActivity calling = Robolectric.buildActivity(ManageNotificationActivity.class, call).setup().get();
        // The activity finishes only after the phonebook lookup returns.
        waitFor(calling::isFinishing);
        assertTrue(server.log.contains("GET /phonebook/501/"));
        next = shadowOf(calling).getNextStartedActivity();
        assertEquals(PermissionsRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PHONEBOOK", next.getStringExtra("requested_permission"));
        // The card read from the back end is passed on to the permission screen as a Parceler
        // parcel.
        assertEquals("Airport Taxi", ((Card) Parcels.unwrap(next.getParcelableExtra("card"))).name);
    }

    @Test
    public void theActionReceiverOpensTheCardOrThePermissionGate() throws Exception {
        Application app = Application.instance;
        // The same two paths as the previous test, but through the broadcast receiver; the message
        // is pushed again before the second path because the first one cancels the notification.
        push(alert("call", "contact_id", 501, ""));
        new NotificationActionReceiver().onReceive(app, new Intent("call_detail").putExtra("contact_id", 501));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PhonebookCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("ARG_CONTACT_ID", 0));
        assertEquals(0, shadowOf(notifications).size());

        // "call" looks the card up in the phonebook, then asks for the microphone
        push(alert("call", "contact_id", 501, ""));
        new NotificationActionReceiver().onReceive(app, new Intent("CALL").putExtra("contact_id", 501));
        Intent[] gate = new Intent[1];
        // The one-slot array lets the polled lambda keep the intent it found.
        waitFor(() -> (gate[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PermissionsRequestActivity.class.getName(), gate[0].getComponent().getClassName());
        assertEquals("Airport Taxi", ((Card) Parcels.unwrap(gate[0].getParcelableExtra("card"))).name);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aNewTokenRegistersTheDevice() throws Exception {
        // Emptied so that get(0) is the row the new token creates.
        server.store.table("devices").clear();
        // FCM hands a new token to the service that holds its messaging filter
        Application app = Application.instance;
        // Finds the service that declares the MESSAGING_EVENT filter in the manifest, rather than
        // naming the class.
        Intent messaging = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String holder = app.getPackageManager().resolveService(messaging, 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.buildService(Class.forName(holder).asSubclass(FirebaseMessagingService.class)).create().get();
        service.onNewToken("token-7");

        waitFor(() -> server.log.contains("POST /devices/"));
        // The device row carries the token, "android" as platform and "en" as language.
        assertEquals("token-7", server.store.table("devices").get(0).get("token").getAsString());
        assertEquals("android", server.store.table("devices").get(0).get("platform").getAsString());
        assertEquals("en", server.store.table("devices").get(0).get("language").getAsString());
    }

    @Test
    public void messagesWithoutAHandledAlertShowNothing() {
        // No alert at all, an unhandled "survey" type, and a tracker alert with no message text:
        // none of them posts anything.
        push(null);
        push(alert("survey", "tracker_id", 21, ""));
        push("{\"type\": \"tracker\", \"tracker_id\": 22, \"subject\": \"No text\"}");
        assertEquals(0, shadowOf(notifications).size());
    }
}
