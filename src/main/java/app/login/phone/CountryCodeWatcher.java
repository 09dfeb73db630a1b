/*
 * Sends the country search field's text to CountryCodeActivity.search on every change, so the list
 * is re-filtered on each keystroke.
 */
package app.login.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.login.phonenumber.CountryCodeActivity;

public class CountryCodeWatcher implements TextWatcher {

    public final CountryCodeActivity activity;

    public CountryCodeWatcher(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the complete new text at this point, so the whole query is searched, not
        // just the changed span.
        CountryCodeActivity.search(activity, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
