/*
 * Submits the entered phone number. It clears the old error and asks
 * PhoneNumberActivity.validatePhoneNumber. Only on success does it open VerificationCodeActivity
 * with the trimmed number and the selected country's phone code, then close the number screen.
 */
package app.login.phone;

import android.content.Intent;
import android.view.View;

import app.util.ActivityUtils;

import com.belbeto.tracker.ui.login.phonenumber.PhoneNumberActivity;
import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class PhoneSubmitListener implements View.OnClickListener {

    public final PhoneNumberActivity activity;

    public PhoneSubmitListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.trace(PhoneNumberActivity.getActivity(activity));
        PhoneNumberActivity.getPhoneNumberEditText(activity).setError(null);

        if (PhoneNumberActivity.validatePhoneNumber(activity)) {
            Intent intent = new Intent(PhoneNumberActivity.getActivity(activity), VerificationCodeActivity.class);
            intent.putExtra("PhoneNumber", PhoneNumberActivity.getPhoneNumberEditText(activity).getText().toString().trim());
            // Concatenating with "" turns phoneCode into its string form, so the receiver reads
            // "PhoneCode" as a String extra.
            intent.putExtra("PhoneCode", PhoneNumberActivity.getSelectedCountry(activity).phoneCode + "");
            // FORWARD_RESULT passes this activity's result target on to VerificationCodeActivity.
            // Whatever started the number screen for a result then receives the verification
            // outcome, even though this screen finishes immediately.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
