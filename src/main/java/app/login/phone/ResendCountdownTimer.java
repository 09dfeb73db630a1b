/*
 * Drives the resend cooldown on the verification screen. Each tick shows the remaining whole
 * seconds in the countdown view. On finish it clears that text, enables the resend button and
 * calls refreshResendState.
 */
package app.login.phone;

import android.os.CountDownTimer;

import app.util.ViewUtils;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class ResendCountdownTimer extends CountDownTimer {

    public final VerificationCodeActivity activity;

    public ResendCountdownTimer(VerificationCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        VerificationCodeActivity.getCountDownTextView(activity).setText("");
        VerificationCodeActivity.getResendButton(activity).setEnabled(true);
        // Called after the button is enabled, so refreshResendState sees the re-enabled state.
        VerificationCodeActivity.refreshResendState(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms remaining shows "4" and 999 ms shows "0".
        VerificationCodeActivity.getCountDownTextView(activity).setText(ViewUtils.createBuilder("").append(millisUntilFinished / 1000).toString());
    }
}
