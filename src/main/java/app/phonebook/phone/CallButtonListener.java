/*
 * Ends the call when the call button is clicked by delegating to PhonebookPhoneActivity.hangUpFrom
 * with the held activity; the clicked view is not used.
 */
package app.phonebook.phone;

import android.view.View;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class CallButtonListener implements View.OnClickListener {

    public final PhonebookPhoneActivity activity;

    public CallButtonListener(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhonebookPhoneActivity.hangUpFrom(activity);
    }
}
