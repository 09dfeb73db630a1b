/*
 * Verifies the typed code on click. Once isCodeComplete passes and a verification id has arrived,
 * it joins the trimmed digits in box order and passes them with the id to
 * signInWithVerificationCode. With no id it shows a toast; if the code is incomplete it does
 * nothing.
 */
package app.login.phone;

import android.text.TextUtils;
import android.view.View;

import app.session.AppUtils;
import app.util.ActivityUtils;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class VerifyClickListener implements View.OnClickListener {

    public final VerificationCodeActivity activity;

    public VerifyClickListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.trace(VerificationCodeActivity.getActivity(activity));
        if (VerificationCodeActivity.isCodeComplete(activity)) {
            // TextUtils.isEmpty treats both null and "" as missing, which covers clicks made
            // before onCodeSent has stored an id.
            if (!TextUtils.isEmpty(VerificationCodeActivity.getVerificationId(activity))) {
                // The code is the six trimmed box texts joined in order, so boxes holding 1 to 6
                // give "123456". A blank box would only shorten the string, since nothing here
                // checks each length.
                VerificationCodeActivity.signInWithVerificationCode(activity,
                        VerificationCodeActivity.getVerificationId(activity),
                        VerificationCodeActivity.getDigit1Field(activity).getText().toString().trim()+
                        VerificationCodeActivity.getDigit2Field(activity).getText().toString().trim()+
                        VerificationCodeActivity.getDigit3Field(activity).getText().toString().trim()+
                        VerificationCodeActivity.getDigit4Field(activity).getText().toString().trim()+
                        VerificationCodeActivity.getDigit5Field(activity).getText().toString().trim()+
                        VerificationCodeActivity.getDigit6Field(activity).getText().toString().trim());
            } else {
                AppUtils.showToast("Verification id not received", activity);
            }
        }
    }
}
