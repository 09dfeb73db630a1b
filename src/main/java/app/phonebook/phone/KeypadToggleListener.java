/*
 * Shows or hides the dialpad input on the phone screen as the keypad toggle changes. Checking
 * makes the digits field visible, focuses it and asks the input method manager to show the soft
 * keyboard. Unchecking hides the field, clears its focus and hides the keyboard through AppUtils.
 */
package app.phonebook.phone;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

import app.session.AppUtils;

public class KeypadToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PhonebookPhoneActivity activity;

    public KeypadToggleListener(final PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            activity.inputDigits.setVisibility(View.VISIBLE);
            // Focus comes first because showSoftInput acts on the view that has focus.
            activity.inputDigits.requestFocus();
            Context context = PhonebookPhoneActivity.getContext(activity);
            EditText inputDigits = activity.inputDigits;
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; in that case the keyboard is simply not shown.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(inputDigits, 0);
            }
        } else {
            activity.inputDigits.setVisibility(View.GONE);
            activity.inputDigits.clearFocus();
            AppUtils.hideKeyboard(PhonebookPhoneActivity.getContext(activity), activity.inputDigits);
        }
    }
}
