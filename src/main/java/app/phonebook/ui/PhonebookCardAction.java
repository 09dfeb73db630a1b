/*
 * Handles the result of a contact lookup started from a notification action. A result opens the
 * permission request screen with the card and category attached, then dismisses the notification.
 * A null result shows a short toast instead.
 */
package app.phonebook.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.fcm.NotificationActionReceiver;
import com.belbeto.tracker.ui.PermissionsRequestActivity;

import app.contacts.ContactLookupTask;

import org.parceler.Parcels;

public class PhonebookCardAction implements ContactLookupTask.PermissionCallback {
    public final NotificationActionReceiver receiver;
    public final Context context;
    public final String notificationId;

    public PhonebookCardAction(NotificationActionReceiver receiver, Context context, String notificationId) {
        this.receiver = receiver;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public void onCardResult(ContactLookupTask.PermissionResult result) {
        if (result != null) { // We show the permissions activity
            Intent intent = new Intent(this.context, PermissionsRequestActivity.class);
            intent.putExtra("from_airport", Boolean.TRUE);
            // Parcels.wrap makes the card and category parcelable, so they can travel as intent
            // extras.
            intent.putExtra("card", Parcels.wrap(result.card));
            intent.putExtra("category", Parcels.wrap(result.category));

            intent.putExtra("ARG_FROM_PUSH", Boolean.TRUE);
            intent.putExtra("requested_permission", "PHONEBOOK");
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // notificationId must hold a decimal integer, or Integer.valueOf throws
            // NumberFormatException after the activity has already started.
            receiver.cancelNotification(context, Integer.valueOf(notificationId));
        } else {
            Toast.makeText(context, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
