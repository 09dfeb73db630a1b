/*
 * Runs on the Handler after the success delay to publish the verified phone number. It stores the
 * number in AppState.locale, returns it under "PHONE_NUMBER" with RESULT_FIRST_USER, and finishes
 * the verification activity held by the owning listener.
 */
package app.login.phone;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.session.AppState;

import com.google.firebase.auth.FirebaseUser;

public class SignInSuccessRunnable implements Runnable {

    public final SignInCompleteListener owner;
    public final FirebaseUser user;

    public SignInSuccessRunnable(SignInCompleteListener owner, FirebaseUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        Log.e("vERIFICATION", user.getPhoneNumber());
        AppState.getInstance().locale = user.getPhoneNumber();
        Intent intent = new Intent();
        intent.putExtra("PHONE_NUMBER", user.getPhoneNumber());
        // RESULT_FIRST_USER marks a verified sign-in here; the failure path in
        // SignInCompleteListener uses RESULT_CANCELED instead.
        owner.activity.setResult(Activity.RESULT_FIRST_USER, intent);
        owner.activity.finish();
    }
}
