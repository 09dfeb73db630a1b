/*
 * Opens the country picker from the phone number screen. It clears any error on the number field,
 * then starts CountryCodeActivity for a result with request code 1, passing the app name string as
 * "TITLE".
 */
package app.login.phone;

import android.content.Intent;
import android.view.View;

import app.util.ActivityUtils;

import com.belbeto.tracker.ui.login.phonenumber.CountryCodeActivity;
import com.belbeto.tracker.ui.login.phonenumber.PhoneNumberActivity;
import com.synnapps.carouselview.R;

public class OpenCountryPickerListener implements View.OnClickListener {

    public final PhoneNumberActivity activity;

    public OpenCountryPickerListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.trace(PhoneNumberActivity.getActivity(activity));
        // Clearing the error first keeps an earlier validation message from showing after a
        // different country is chosen.
        PhoneNumberActivity.getPhoneNumberEditText(activity).setError(null);
        Intent intent = new Intent(PhoneNumberActivity.getActivity(activity), CountryCodeActivity.class);
        intent.putExtra("TITLE", activity.getResources().getString(R.string.app_name));
        // The result arrives with request code 1; CountrySelectionHandler supplies it as RESULT_OK
        // with the chosen CountryItem under "COUNTRY".
        activity.startActivityForResult(intent, 1);
    }
}
