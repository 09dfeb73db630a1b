/*
 * Sends the code on open and checks what the user types against Firebase. onCreate reads the phone
 * extras, wires a key listener to each of the six boxes plus the verify and resend listeners, then
 * makes the first send without a token. The listener and callback classes reach back through the
 * static accessors: they store verificationId and resendToken through the setters, start sign-in
 * with signInWithVerificationCode, and resend through forwardResendVerification. The activity owns
 * countDownTimer. A new send cancels the old timer before starting another, and onDestroy cancels
 * it too.
 */
package com.belbeto.tracker.ui.login.phonenumber;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.login.phone.CodeBox1KeyListener;
import app.login.phone.CodeBox2KeyListener;
import app.login.phone.CodeBox3KeyListener;
import app.login.phone.CodeBox4KeyListener;
import app.login.phone.CodeBox5KeyListener;
import app.login.phone.CodeBox6KeyListener;
import app.login.phone.ResendCodeClickListener;
import app.login.phone.ResendCountdownTimer;
import app.login.phone.SignInCompleteListener;
import app.login.phone.VerificationStateCallback;
import app.login.phone.VerifyClickListener;

/**
 * Second step of the phone login: the code sent to "+" PhoneCode PhoneNumber (the extras set by
 * PhoneNumberActivity) is typed into six boxes and checked with Firebase. The result, forwarded to
 * the login screen, carries the verified number as "PHONE_NUMBER".
 */
public class VerificationCodeActivity extends AppCompatActivity {

    /**
     * Seconds to wait before the code can be sent again.
     */
    public static final long RESEND_TIMEOUT = 60;

    public EditText digit1Field;
    public EditText digit2Field;
    public EditText digit3Field;
    public EditText digit4Field;
    public EditText digit5Field;
    public EditText digit6Field;
    public Button continueButton;
    public TextView resendButton;
    public TextView countDownTextView;
    public ProgressBar progressBar;

    public String phoneNumber;
    public String phoneCode;
    /**
     * Both stay null until the callback classes store them through setVerificationId and
     * setResendToken.
     */
    public String verificationId;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public ResendCountdownTimer countDownTimer;

    /**
     * Holds the activity itself for the helper classes, which get it through getActivity.
     */
    public Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.enter_verification_code);
        }

        digit1Field = findViewById(R.id.etCode1);
        digit2Field = findViewById(R.id.etCode2);
        digit3Field = findViewById(R.id.etCode3);
        digit4Field = findViewById(R.id.etCode4);
        digit5Field = findViewById(R.id.etCode5);
        digit6Field = findViewById(R.id.etCode6);
        continueButton = findViewById(R.id.btnVerifyCode);
        resendButton = findViewById(R.id.tvResendCode);
        countDownTextView = findViewById(R.id.tvCountDown);
        progressBar = findViewById(R.id.progressBar);
        TextView phoneText = findViewById(R.id.tvPhoneNumber);

        phoneNumber = getIntent().getStringExtra("PhoneNumber");
        phoneCode = getIntent().getStringExtra("PhoneCode");
        // The shown number has a space after the code, e.g. code 34 and number 600111222 display
        // as "+34 600111222". The number actually sent has no space.
        phoneText.setText("+" + phoneCode + " " + phoneNumber);

        digit1Field.setOnKeyListener(new CodeBox1KeyListener(this));
        digit2Field.setOnKeyListener(new CodeBox2KeyListener(this));
        digit3Field.setOnKeyListener(new CodeBox3KeyListener(this));
        digit4Field.setOnKeyListener(new CodeBox4KeyListener(this));
        digit5Field.setOnKeyListener(new CodeBox5KeyListener(this));
        digit6Field.setOnKeyListener(new CodeBox6KeyListener(this));
        continueButton.setOnClickListener(new VerifyClickListener(this));
        resendButton.setOnClickListener(new ResendCodeClickListener(this));

        // A null token selects the plain first send in sendVerificationCode.
        sendVerificationCode("+" + phoneCode + phoneNumber, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops a running countdown so it does not outlive the screen.
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar Up arrow acts like Back; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    /**
     * Sends the code (again, when a resend token is given) and starts the wait before a resend.
     */
    public final void sendVerificationCode(String number, PhoneAuthProvider.ForceResendingToken token) {
        progressBar.setVisibility(View.VISIBLE);
        // Resend stays disabled for the wait. This class never re-enables it; refreshResendState
        // only hides the countdown.
        resendButton.setEnabled(false);
        countDownTextView.setVisibility(View.VISIBLE);
        if (token == null) {
            // RESEND_TIMEOUT is also the Firebase verification timeout, 60 seconds. Passing the
            // activity ties the callbacks to its lifecycle.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, RESEND_TIMEOUT, TimeUnit.SECONDS, this, new VerificationStateCallback(this));
        } else {
            // Passing the token the earlier send produced makes Firebase send the code again.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, RESEND_TIMEOUT, TimeUnit.SECONDS, this, new VerificationStateCallback(this), token);
        }
        // The old timer is cancelled first, so only one countdown ever ticks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 * 1000 gives 60000 ms in all, ticking every 1000 ms, which is 60 ticks.
        countDownTimer = new ResendCountdownTimer(this, RESEND_TIMEOUT * 1000, 1000);
        countDownTimer.start();
    }

    public static void forwardResendVerification(VerificationCodeActivity activity, String number, PhoneAuthProvider.ForceResendingToken token) {
        activity.sendVerificationCode(number, token);
    }

    public static void signInWithVerificationCode(VerificationCodeActivity activity, String verificationId, String code) {
        // The credential pairs the id from the send with the typed code, so verificationId must be
        // stored first.
        signInActivityWithCredential(activity, PhoneAuthProvider.getCredential(verificationId, code));
    }

    public static void signInActivityWithCredential(VerificationCodeActivity activity, PhoneAuthCredential credential) {
        // The progress is not hidden here; that is left to SignInCompleteListener.
        activity.progressBar.setVisibility(View.VISIBLE);
        // Because the listener is registered with the activity, Firebase drops it when the
        // activity stops.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(activity, new SignInCompleteListener(activity));
    }

    /**
     * True once every box holds one digit.
     */
    public static boolean isCodeComplete(VerificationCodeActivity activity) {
        // The boxes are checked in order, and the first one that fails ends the check.
        EditText[] boxes = {activity.digit1Field, activity.digit2Field, activity.digit3Field,
                activity.digit4Field, activity.digit5Field, activity.digit6Field};
        for (EditText box : boxes) {
            // Each box is trimmed first, so a box holding " " counts as empty. "12" has length 2
            // and also fails.
            if (box.getText().toString().trim().length() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called when the wait is over: the countdown is hidden until the next send.
     */
    public static void refreshResendState(VerificationCodeActivity activity) {
        activity.countDownTextView.setVisibility(View.GONE);
    }

    /**
     * These static accessors, and the setters further down, are the only way the listener and
     * callback classes read the views and store the send state.
     */
    public static EditText getDigit1Field(VerificationCodeActivity activity) {
        return activity.digit1Field;
    }

    public static EditText getDigit2Field(VerificationCodeActivity activity) {
        return activity.digit2Field;
    }

    public static EditText getDigit3Field(VerificationCodeActivity activity) {
        return activity.digit3Field;
    }

    public static EditText getDigit4Field(VerificationCodeActivity activity) {
        return activity.digit4Field;
    }

    public static EditText getDigit5Field(VerificationCodeActivity activity) {
        return activity.digit5Field;
    }

    public static EditText getDigit6Field(VerificationCodeActivity activity) {
        return activity.digit6Field;
    }

    public static Button getContinueButton(VerificationCodeActivity activity) {
        return activity.continueButton;
    }

    public static TextView getResendButton(VerificationCodeActivity activity) {
        return activity.resendButton;
    }

    public static TextView getCountDownTextView(VerificationCodeActivity activity) {
        return activity.countDownTextView;
    }

    public static ProgressBar getProgressBar(VerificationCodeActivity activity) {
        return activity.progressBar;
    }

    public static Activity getActivity(VerificationCodeActivity activity) {
        return activity.activity;
    }

    public static String getPhoneNumber(VerificationCodeActivity activity) {
        return activity.phoneNumber;
    }

    public static String getPhoneCode(VerificationCodeActivity activity) {
        return activity.phoneCode;
    }

    public static String getVerificationId(VerificationCodeActivity activity) {
        return activity.verificationId;
    }

    /**
     * Set from the verification callback once a code is sent; signInWithVerificationCode needs
     * this id.
     */
    public static void setVerificationId(VerificationCodeActivity activity, String verificationId) {
        activity.verificationId = verificationId;
    }

    public static PhoneAuthProvider.ForceResendingToken getResendToken(VerificationCodeActivity activity) {
        return activity.resendToken;
    }

    /**
     * Kept so a resend can pass it to sendVerificationCode as its token.
     */
    public static void setResendToken(VerificationCodeActivity activity, PhoneAuthProvider.ForceResendingToken token) {
        activity.resendToken = token;
    }
}
