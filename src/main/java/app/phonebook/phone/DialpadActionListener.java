/*
 * Sends the whole dialpad text as tones when the digits field reports an editor action. The text
 * is URI-encoded and passed to the call manager's sendDigits. A null key event or a key-up event
 * sends the text and consumes the action; other key events, such as key-down, return false and
 * send nothing.
 */
package app.phonebook.phone;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

public class DialpadActionListener implements TextView.OnEditorActionListener {

    public final PhonebookPhoneActivity activity;

    public DialpadActionListener(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (null == keyEvent && i == EditorInfo.IME_NULL) {
            PhonebookPhoneActivity.getCallManager(activity).sendDigits(Uri.encode(this.activity.inputDigits.getText().toString()));
            return true;
        } else if (null != keyEvent && keyEvent.getAction() == KeyEvent.ACTION_UP || null == keyEvent) {
            PhonebookPhoneActivity.getCallManager(activity).sendDigits(Uri.encode(this.activity.inputDigits.getText().toString()));
            return true;
        }
        return false;
    }
}
