/*
 * Updates the phone screen once a call connects. The status line shows the localized status label
 * followed by "onConnectionConnected", callingToText shows the call-in-progress string, and the
 * activity then sets up its call controls and loads its logo.
 */
package app.phonebook.phone;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class ConnectedStatusTask implements Runnable {

    public final PhonebookPhoneActivity activity;

    public ConnectedStatusTask(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusText.setText(String.format("%1$s: %2$s", activity.getString(R.string.status), "onConnectionConnected"));
        activity.callingToText.setText(R.string.call_in_progress);
        PhonebookPhoneActivity.configureCallControls(activity);
        PhonebookPhoneActivity.loadLogoFrom(activity);
    }
}
