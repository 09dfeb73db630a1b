/*
 * Stand-in for firebase-auth's PhoneAuthProvider (com.google.firebase.auth), written from the
 * app's callers: firebase-auth is not served. verifyPhoneNumber "sends" a six-digit code: no SMS
 * leaves the machine; the code is kept here and can be read back with sentCode(phoneNumber).
 * The number is read as the service reads it: the digits after the +, whatever spaces, dashes or
 * brackets are typed between them; one that is not in international form (+ and 8 to 15 digits)
 * fails verification.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static final PhoneAuthProvider instance = new PhoneAuthProvider();
    private static final SecureRandom random = new SecureRandom();

    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> sent = new LinkedHashMap<>();

    public static PhoneAuthProvider getInstance() {
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        Handler main = new Handler(Looper.getMainLooper());
        String number = phoneNumber == null ? null : "+" + phoneNumber.replaceAll("[^0-9]", "");
        if (phoneNumber == null || !phoneNumber.trim().matches("\\+[0-9 ()./-]+") || !number.matches("\\+[0-9]{8,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "the phone number is not in international form: " + phoneNumber)));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (sent) {
            sent.put(verificationId, new String[]{number, code});
        }
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** Stand-in only: the last code sent to this number, as the user would read it in the SMS. */
    public static String sentCode(String phoneNumber) {
        String code = null;
        synchronized (sent) {
            for (String[] entry : sent.values()) {
                if (entry[0].equals(phoneNumber)) {
                    code = entry[1];
                }
            }
        }
        return code;
    }

    /** The number the code was sent to, when the code matches the one sent for this id. */
    static String numberFor(String verificationId, String code) {
        synchronized (sent) {
            String[] entry = sent.get(verificationId);
            return entry != null && entry[1].equals(code) ? entry[0] : null;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
