/*
 * Shows on the phone screen that the device stopped listening. With an error, the status line is
 * the status label and "onDeviceStoppedListening", then "->" and the exception's toString. With a
 * null error it ends in "-> Unknown" instead.
 */
package app.phonebook.phone;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class StoppedStatusTask implements Runnable {

    public final PhonebookPhoneActivity activity;
    public final Exception error;

    public StoppedStatusTask(final PhonebookPhoneActivity activity, final Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        if (null != error)
            activity.statusText.setText(String.format("%1$s: %2$s -> %3$s", activity.getString(R.string.status), "onDeviceStoppedListening", error.toString()));
        else
            activity.statusText.setText(String.format("%1$s: %2$s -> Unknown", activity.getString(R.string.status), "onDeviceStoppedListening"));
    }
}
