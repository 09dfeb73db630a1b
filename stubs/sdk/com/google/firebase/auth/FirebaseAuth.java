/*
 * Stand-in for firebase-auth's FirebaseAuth (com.google.firebase.auth), written from the app's
 * callers: firebase-auth is not served. signInWithCredential accepts a phone credential whose code
 * is the one PhoneAuthProvider sent for its verification id, and refuses any other.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials sign in with this stub, and the task it returns is already
        // complete; real Firebase also accepts other providers' credentials and completes after a
        // server call.
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL", "only phone credentials can be used here"));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String number = PhoneAuthProvider.numberFor(phone.verificationId, phone.getSmsCode());
        if (number == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "the verification code is not the one that was sent"));
        }
        final FirebaseUser user = new FirebaseUser("phone:" + number.replaceAll("[^0-9]", ""), number,
                UUID.randomUUID().toString());
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
