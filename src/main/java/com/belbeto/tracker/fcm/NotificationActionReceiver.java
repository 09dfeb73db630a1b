/*
 * Handles broadcasts whose action is call or call_detail, the same action names the call alert
 * buttons use. A call action starts a contact lookup for contact_id and sends the result to a
 * PhonebookCardAction. A call_detail action opens that contact's detail screen and cancels the
 * matching notification.
 */
package com.belbeto.tracker.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;

import app.contacts.ContactLookupTask;
import app.phonebook.ui.PhonebookCardAction;

public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent clicked;
        if (intent.getAction().equalsIgnoreCase("call")) {

            if (intent.hasExtra("contact_id")) {

                // The contact id is turned into a String for the lookup.
                String person_id = String.valueOf(intent.getIntExtra("contact_id", 0));

                ContactLookupTask myTaskLookup = new ContactLookupTask(person_id, null, new PhonebookCardAction(this, context, person_id));
                myTaskLookup.execute();

            }

        } else if (intent.getAction().equalsIgnoreCase("call_detail")) {

            if (intent.hasExtra("contact_id")) {

                int idContact = intent.getIntExtra("contact_id", 0);
                clicked = new Intent(context, PhonebookCardDetailActivity.class);
                clicked.putExtra("ARG_CONTACT_ID", idContact);
                clicked.putExtra("from_push", true);
                clicked.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(clicked);
                // Call alerts are posted with contact_id as their notification id, so cancelling
                // that id removes the alert that offered the button.
                cancelNotification(context, intent.getIntExtra("contact_id", 0));

            }

        }
    }

    /**
     * Removes the posted notification with the given id; an id that isn't shown has no effect.
     */
    public final void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }
}
