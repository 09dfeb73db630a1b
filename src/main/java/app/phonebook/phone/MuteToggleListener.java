/*
 * Applies the mute toggle to the shared call manager. The connection is updated only when the
 * checked state differs from the stored muted flag, so a repeated callback with the same state
 * does nothing.
 */
package app.phonebook.phone;

import android.widget.CompoundButton;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class MuteToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PhonebookPhoneActivity activity;

    public MuteToggleListener(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PhoneCallManager callManager = PhonebookPhoneActivity.getCallManager(activity);
        if (checked != callManager.muted) {
            callManager.muted = checked;
            callManager.connection.setMuted(callManager.muted);
        }
    }
}
