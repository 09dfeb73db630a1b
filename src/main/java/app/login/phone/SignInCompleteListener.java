/*
 * Handles the result of a credential sign-in task on the verification screen. On success it hides
 * the progress bar and toasts the verified number. After 500 ms, SignInSuccessRunnable reports the
 * number back and finishes the screen. On failure it hides the progress bar, resets
 * AppState.locale to "" and finishes with RESULT_CANCELED and an empty "PHONE_NUMBER" extra.
 */
package app.login.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.session.AppState;
import app.session.AppUtils;
import app.util.ActivityUtils;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;

public class SignInCompleteListener implements OnCompleteListener<AuthResult> {

    public final VerificationCodeActivity activity;

    public SignInCompleteListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            ActivityUtils.logDebug("signInWithCredential:success");
            VerificationCodeActivity.getProgressBar(activity).setVisibility(View.GONE);
            FirebaseUser user = task.getResult().getUser();
            AppUtils.showToast(user.getPhoneNumber() + " verified successfully", activity);
            // The 500 ms delay leaves the success toast visible before the activity finishes. The
            // Handler posts to the Looper of the thread running onComplete.
            new Handler().postDelayed(new SignInSuccessRunnable(this, user), 500);
        } else {
            VerificationCodeActivity.getProgressBar(activity).setVisibility(View.GONE);
            ActivityUtils.logDebug("signInWithCredential:failure " + task.getException());
            AppUtils.showToast(" Verification failed", activity);

            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {

            }
            // locale is set to "" here and to the verified number on success, so after either path
            // it reflects the latest attempt.
            AppState.getInstance().locale = "";
            Intent intent = new Intent();
            intent.putExtra("PHONE_NUMBER", "");
            // Failure returns RESULT_CANCELED with an empty number, while success uses
            // RESULT_FIRST_USER, so the result code alone tells the outcomes apart.
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();

        }
    }
}
