/*
 * Applies the speaker toggle to the shared call manager. The audio route changes only when the
 * checked state differs from speakerOn, and the flag is stored first because applySpeakerMode
 * reads it.
 */
package app.phonebook.phone;

import android.widget.CompoundButton;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class SpeakerToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PhonebookPhoneActivity activity;

    public SpeakerToggleListener(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PhoneCallManager callManager = PhonebookPhoneActivity.getCallManager(activity);
        if (checked != callManager.speakerOn) {
            callManager.speakerOn = checked;
            callManager.applySpeakerMode();
        }
    }
}
