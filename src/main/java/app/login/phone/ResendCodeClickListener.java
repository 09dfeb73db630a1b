/*
 * Requests a new code for the current number. With a stored resend token, it builds "+" followed
 * by the phone code and number and passes that with the token to forwardResendVerification.
 * Without a token, it shows a toast and goes back.
 */
package app.login.phone;

import android.view.View;

import app.session.AppUtils;
import app.util.ActivityUtils;
import app.util.ViewUtils;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class ResendCodeClickListener implements View.OnClickListener {

    public final VerificationCodeActivity activity;

    public ResendCodeClickListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.trace(VerificationCodeActivity.getActivity(activity));
        if (VerificationCodeActivity.getResendToken(activity) != null) {
            // Parts are joined with no separator: phone code "91" and number "9876543210" give
            // "+919876543210".
            VerificationCodeActivity.forwardResendVerification(activity, ViewUtils.createBuilder("+").append(VerificationCodeActivity.getPhoneCode(activity)).append(VerificationCodeActivity.getPhoneNumber(activity)).toString(), VerificationCodeActivity.getResendToken(activity));
        } else {
            // VerificationStateCallback.onCodeSent stores the token. If no token has been stored,
            // a resend cannot go ahead and the screen is left.
            AppUtils.showToast("Resend token null", activity);
            activity.onBackPressed();
        }
    }
}
