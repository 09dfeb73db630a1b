/*
 * Sets the phone screen's status line to the localized status label and
 * "onDeviceStartedListening", joined as "label: event" through the positional format arguments.
 */
package app.phonebook.phone;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class ListeningStatusTask implements Runnable {

    public final PhonebookPhoneActivity activity;

    public ListeningStatusTask( final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusText.setText(String.format("%1$s: %2$s", activity.getString(R.string.status), "onDeviceStartedListening"));
    }
}
