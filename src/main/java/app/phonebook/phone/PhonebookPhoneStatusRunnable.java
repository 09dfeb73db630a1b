/*
 * Runnable that writes the status and calling-to labels on PhonebookPhoneActivity; because it
 * touches views, it must run on the UI thread.
 */
package app.phonebook.phone;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class PhonebookPhoneStatusRunnable implements Runnable {

    public final PhonebookPhoneActivity activity;

    public PhonebookPhoneStatusRunnable(PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusText.setText(String.format("%1$s: %2$s", activity.getString(R.string.status), "onLoginStarted"));
        // Joins the calling_to string and the card's name with one space; String.format prints a
        // null name as "null".
        activity.callingToText.setText(String.format("%1$s %2$s", activity.getString(R.string.calling_to), PhonebookPhoneActivity.getCard(activity).name));
    }
}
