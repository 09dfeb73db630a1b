/*
 * Turns incoming push data messages into system notifications. onMessageReceived parses the alert
 * JSON, picks the screen to open from the alert type and calls showNotification. showNotification
 * updates the launcher badge, builds the tap intent, and either posts a big-picture notification
 * or falls back to showTextNotification. Alerts of type call also get action buttons from
 * addCallActions. showNotification stores the NotificationManager in a field that
 * showTextNotification reads, so the text path only works after showNotification has run.
 */
package com.belbeto.tracker.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import com.belbeto.tracker.R;
import com.belbeto.tracker.fcm.notificationactions.ManageNotificationActivity;
import com.belbeto.tracker.model.Alert;
import com.belbeto.tracker.model.AlertAction;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.promotions.detail.PromotionDetailActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import app.session.AppUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Because it inherits onNewToken from FCFirebaseInstanceIdService, this one service handles both
 * token refresh and incoming messages.
 */
public class FCFirebaseMessagingService extends FCFirebaseInstanceIdService {

    public NotificationManager notificationManager;
    /**
     * Preferences key holding the last badge count received; showNotification writes it before
     * posting each notification.
     */
    public static String badgePreferenceKey = "NOTIFICATION_BADGE";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("MessagingService", "Mensaje recibido de: " + remoteMessage.getFrom());

        // Only data payloads are read, so a message with no data entries shows nothing here.
        if (remoteMessage.getData().size() > 0) {
            Log.e("MessagingService", "NOTIFICACION DATA: " + remoteMessage.getData());
            String jsonAlert = remoteMessage.getData().get("alert");
            // The naming policy maps snake_case JSON keys such as tracker_id onto the Alert
            // fields, and final, transient and static fields are skipped when reading.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();

            // If the alert key is missing, Gson returns null and the check below posts no
            // notification.
            Alert alert = gson.fromJson(jsonAlert, Alert.class);

            if (alert != null && !alert.type.isEmpty()) {
                Intent clicked;
                // Each case passes an id that becomes both the notification id and the
                // PendingIntent request code. So a second tracker alert with tracker_id 5 replaces
                // the one already shown for 5. Types not listed here post nothing.
                switch (alert.type) {
                    case "tracker":
                        clicked = new Intent(this, TrackerTimeLogActivity.class);
                        clicked.putExtra("tracker_id", alert.tracker_id);
                        clicked.putExtra("from_push", true);
                        showNotification(alert, clicked, alert.banner, alert.tracker_id);
                        break;
                    case "pedidos_ya":
                        clicked = new Intent(this, MyOrdersActivity.class);
                        clicked.putExtra("from_push", true);
                        // Order alerts reuse tracker_id as their id.
                        showNotification(alert, clicked, alert.banner, alert.tracker_id);
                        break;
                    case "call":
                        clicked = new Intent(this, PhonebookCardDetailActivity.class);
                        clicked.putExtra("SEGMENT_BY_ID", alert.message_by_segment_id);
                        clicked.putExtra("ARG_CONTACT_ID", alert.contact_id);
                        clicked.putExtra("from_push", true);
                        showNotification(alert, clicked, alert.banner, alert.contact_id);
                        break;
                    case "promotion":
                        clicked = new Intent(this, PromotionDetailActivity.class);
                        clicked.putExtra("SEGMENT_BY_ID", alert.message_by_segment_id);
                        clicked.putExtra("PROMO_ID", alert.promotion_id);
                        clicked.putExtra("from_push", true);
                        showNotification(alert, clicked, alert.banner, alert.promotion_id);
                        break;
                    case "pre_order":
                        clicked = new Intent(this, MenuByTenantActivity.class);
                        clicked.putExtra("SEGMENT_BY_ID", alert.message_by_segment_id);
                        // The tenant id is sent as a String extra, so 12 becomes "12".
                        clicked.putExtra("ARG_TENANT_ID", "" + alert.delivery_tenant_id);
                        clicked.putExtra("from_push", true);
                        showNotification(alert, clicked, alert.banner, alert.delivery_tenant_id);
                        break;
                }
            }
        }
    }

    /**
     * Opens the connection through the instrumentation wrappers and decodes the whole stream. It
     * blocks the calling thread, and any IOException yields null.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) HttpInstrumentation.openConnection(urlConnection.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactoryInstrumentation.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts the notification for one alert under idNotification. bigImageUrl selects the
     * big-picture layout when it downloads; otherwise the text layout is used.
     */
    public void showNotification(Alert alert, Intent clicked, String bigImageUrl, int idNotification) {

        // Alerts with no message post nothing and leave the stored badge count unchanged.
        if (TextUtils.isEmpty(alert.message)) return;

        String title = alert.getTitle();
        String message = alert.getDescription();

        // commit writes synchronously, so the badge count is saved before the notification
        // appears.
        AppUtils.getPreferencesEditor(getApplication()).putInt(badgePreferenceKey, alert.badge).commit();

        // Badge support depends on the launcher, so any failure is only logged and the
        // notification still goes out.
        try {
            ShortcutBadger.applyCount(getApplication(), alert.badge);
        } catch (Throwable t) {
            Log.i("badge", t.getMessage());
        }

        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK makes the tapped
        // screen the only one in its task.
        clicked.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Using the alert id as request code keeps pending intents for different ids apart.
        // FLAG_UPDATE_CURRENT swaps in the new extras when the same id repeats.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, idNotification, clicked, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder;

        // Stored in the field because showTextNotification posts through it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String channelIdAppName = "com.belbeto.tracker.ANDROID";
        // From Android O on, a notification needs an existing channel, and this id must match the
        // one createNotificationChannel registers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager);
            mBuilder = new NotificationCompat.Builder(this, channelIdAppName);
        } else {
            mBuilder = new NotificationCompat.Builder(this, (String) null);
        }


        mBuilder.setColor(ContextCompat.getColor(this, R.color.color_push_ls));

        if (!AppUtils.getPreferences(getApplication()).getBoolean("MUTE_NOTIFICATIONS", false)) {
            // 7 combines the default sound (1), vibration (2) and lights (4) flags.
            mBuilder.setDefaults(7);
        } else {
            // When muted, sound, vibration and lights are all cleared.
            mBuilder.setSound((Uri) null);
            mBuilder.setVibrate(null);
            mBuilder.setLights(0,0,0);
        }

        if (!TextUtils.isEmpty(bigImageUrl)) {

            // The URL must be longer than four characters and match the web URL pattern. For
            // example, "abc" fails and goes to the text layout without any download.
            if (bigImageUrl != null && bigImageUrl.length() > 4 && Patterns.WEB_URL.matcher(bigImageUrl).matches()) {

                // The download runs on the thread that delivered the message, before the
                // notification is built.
                Bitmap bitmap = downloadBitmap(bigImageUrl);
                if (bitmap != null) {

                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.setBigContentTitle(title);
                    // Html.fromHtml strips the markup so the summary shows plain text.
                    bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
                    bigPictureStyle.bigPicture(bitmap);

                    ArrayList<AlertAction> actions = alert.actions;

                    // Buttons are requested only when the alert lists at least one action;
                    // addCallActions then adds them only for call alerts.
                    if (actions != null) {
                        if (actions.size() > 0) {
                            addCallActions(mBuilder, alert);
                        }
                    }

                    mBuilder.setSmallIcon(R.drawable.logo_push);
                    mBuilder.setTicker(title);
                    mBuilder.setWhen(0);
                    mBuilder.setAutoCancel(true);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentIntent(pendingIntent);
                    mBuilder.setSound((Uri) null);
                    mBuilder.setStyle(bigPictureStyle);

                    mBuilder.setSmallIcon(R.drawable.logo_push);
                    mBuilder.setContentText(Html.fromHtml(message).toString());
                    Notification notification = mBuilder.build();

                    // Posting with an id that is already on screen replaces that notification.
                    notificationManager.notify(idNotification, notification);

                } else {

                    // image could not be loaded, fall back to a text notification
                    showTextNotification(mBuilder, R.mipmap.ic_launcher, title, message, pendingIntent, null, idNotification, alert);

                }
            } else {

                showTextNotification(mBuilder, R.mipmap.ic_launcher, title, message, pendingIntent, null, idNotification, alert);

            }

        } else {

            showTextNotification(mBuilder, R.mipmap.ic_launcher, title, message, pendingIntent, null, idNotification, alert);

        }

    }

    /**
     * Posts an expanded-text notification through the notificationManager field, which
     * showNotification must have set first. The passed sound is applied, and every caller here
     * passes null.
     */
    public final void showTextNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, PendingIntent pendingIntent, Uri sound, int idNotification, Alert alert) {

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();


        inboxStyle.addLine(message);


        ArrayList<AlertAction> actions = alert.actions;

        if (actions != null) {
            if (actions.size() > 0) {
                addCallActions(mBuilder, alert);
            }
        }

        Notification notification;

        mBuilder.setSmallIcon(R.drawable.logo_push);
        mBuilder.setTicker(title);
        mBuilder.setWhen(0);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(title);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSound(sound);

        // The expanded view shows the message with its HTML markup stripped.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(Html.fromHtml(message).toString());
        mBuilder.setStyle(style);
        // The collapsed line uses the message as received, with the markup left in.
        mBuilder.setContentText(message);
        notification = mBuilder.build();

        notificationManager.notify(idNotification, notification);

    }

    /**
     * Adds one button per listed action, but only for alerts of type call; other alert types get
     * no buttons even if they list actions.
     */
    public final void addCallActions(NotificationCompat.Builder mBuilder, Alert alert) {
        ArrayList<AlertAction> actions = alert.actions;
        if (actions != null && !actions.isEmpty()) {

            ArrayList<AlertAction> actions1 = alert.actions;

            Intent clicked;

            if (alert.type.toLowerCase().equalsIgnoreCase("call".toLowerCase())) {

                for (int i = 0; i < actions1.size(); i++) {

                    // An action named call, in any case, gets a dial button that sends the call
                    // intent. Any other action, including a null one, gets a button that opens the
                    // contact detail through call_detail.
                    if (actions1.get(i).action != null && actions1.get(i).action.toLowerCase().equalsIgnoreCase("call".toLowerCase())) {

                        clicked = new Intent(getBaseContext(), ManageNotificationActivity.class);
                        clicked.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        clicked.setAction("call");
                        clicked.putExtra("SEGMENT_BY_ID", alert.message_by_segment_id);
                        clicked.putExtra("contact_id", alert.contact_id);
                        // Both button kinds use contact_id as request code; their different intent
                        // actions keep the two pending intents separate.
                        PendingIntent pendingIntentCall = PendingIntent.getActivity(this, alert.contact_id, clicked, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(android.R.drawable.ic_menu_call, actions1.get(i).name, pendingIntentCall);

                    } else {

                        clicked = new Intent(getBaseContext(), ManageNotificationActivity.class);
                        clicked.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        clicked.setAction("call_detail");
                        clicked.putExtra("contact_id", alert.contact_id);
                        PendingIntent pendingIntentCall = PendingIntent.getActivity(this, alert.contact_id, clicked, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(android.R.drawable.ic_menu_info_details, actions1.get(i).name, pendingIntentCall);

                    }

                }

            }
        }
    }

    /**
     * Registers the app's single default-importance channel. It runs before each notification on O
     * and later, and re-creating an existing channel id does not reset the importance the user has
     * set.
     */
    public void createNotificationChannel(NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;

        }

        // Must equal the channel id used by showNotification, or the builders would target a
        // channel that doesn't exist.
        String channelId = "com.belbeto.tracker.ANDROID";
        CharSequence name = "SKYLANE ANDROID CHANNEL";
        String description = "Skylane Notifications";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        notificationManager.createNotificationChannel(channel);
    }

}
