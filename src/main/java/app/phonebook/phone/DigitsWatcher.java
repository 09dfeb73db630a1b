package app.phonebook.phone;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

/**
 * Sends the newly typed character as a tone, through sendDigits, on every text change that adds
 * one; deletions send nothing.
 */
public class DigitsWatcher implements TextWatcher {

    public final PhonebookPhoneActivity activity;

    public DigitsWatcher(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // only the last typed character is sent as a tone
        String data = this.activity.inputDigits.getText().toString();
        // For example, "123" sends "3". Deleting from "123" to "12" sends nothing, because
        // no character was added.
        if (count == 0) {
            return;
        }
        if (this.activity.inputDigits.getText().toString().length() > 1) {
            data = data.substring(this.activity.inputDigits.getText().toString().length() - 1);
        }
        if (this.activity.isDialable(data))
            PhonebookPhoneActivity.getCallManager(activity).sendDigits(Uri.encode(data));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
