/*
 * Receives phone verification events from Firebase PhoneAuthProvider and relays them to
 * VerificationCodeActivity. On automatic completion it signs in at once with the supplied
 * credential. When a code is sent, it stores the verification id and resend token, which
 * VerifyClickListener and ResendCodeClickListener later read. Each callback hides the progress
 * bar.
 */
package app.login.phone;

import android.view.View;

import app.util.ActivityUtils;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class VerificationStateCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    public final VerificationCodeActivity activity;

    public VerificationStateCallback(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        ActivityUtils.logDebug("onVerificationCompleted: " + credential);
        // This path covers instant verification or auto-retrieval, so sign-in starts without the
        // user typing a code; it is started before the progress bar is hidden.
        VerificationCodeActivity.signInActivityWithCredential(activity, credential);
        VerificationCodeActivity.getProgressBar(activity).setVisibility(View.GONE);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        ActivityUtils.logDebug("onVerificationFailed" + e);
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            // invalid request
        } else if (e instanceof FirebaseTooManyRequestsException) {

        }
        // Every failure type ends the same way here: it is logged, the progress bar is hidden and
        // the screen stays open.
        VerificationCodeActivity.getProgressBar(activity).setVisibility(View.GONE);
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        ActivityUtils.logDebug("onCodeSent: " + verificationId);
        ActivityUtils.logDebug("token: " + token);
        VerificationCodeActivity.getProgressBar(activity).setVisibility(View.GONE);
        // Building a credential from the typed code needs this id; until it is set,
        // VerifyClickListener shows a toast instead of signing in.
        VerificationCodeActivity.setVerificationId(activity, verificationId);
        // ResendCodeClickListener needs this token to force a resend; if the token is null, that
        // listener goes back instead.
        VerificationCodeActivity.setResendToken(activity, token);
    }
}
