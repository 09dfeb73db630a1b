/*
 * Gives two AccountManager calls device-like behaviour under Robolectric. addAccountExplicitly
 * copies the user data as strings before Robolectric's shadow stores it. getAuthToken hands off to
 * the parent shadow when a token is already stored or no authenticator matches. Otherwise it posts
 * work to the main looper that builds the manifest's authenticator service as the system caller
 * and asks it for a token. Answer is both the binder response the authenticator writes into and
 * the future the caller reads, and it stores any token it receives so later calls skip the
 * authenticator.
 */
package com.belbeto.tracker;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowBinder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The device's AccountManager where Robolectric's differs. A user-data key whose value is null (a
 * phone sign-in's credential has no e-mail) is kept as a key without a value; Robolectric's throws
 * on it. getAuthToken answers the token the account holds, and otherwise asks the authenticator the
 * app declares for the account's type (the manifest's service with the authenticator action and
 * meta-data), bound as the device binds it, and keeps the token it answers; Robolectric binds none.
 * Registered in robolectric.properties.
 */
@Implements(AccountManager.class)
public class ShadowDeviceAccountManager extends ShadowAccountManager {

    @Override
    @Implementation
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        Bundle kept = new Bundle();
        // A null userdata yields an empty key set, so the loop body never dereferences it; keys
        // whose value is null are left out of the copy, and other values are stored in their
        // toString form.
        for (String key : userdata == null ? new Bundle().keySet() : userdata.keySet()) {
            if (userdata.get(key) != null) {
                kept.putString(key, userdata.get(key).toString());
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }

    @Override
    @Implementation
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
        // service stays null either when a token is already stored or when no declared
        // authenticator matches the type; both cases go to the parent shadow.
        String service = peekAuthToken(account, authTokenType) == null ? authenticatorService(account.type) : null;
        if (service == null) {
            return super.getAuthToken(account, authTokenType, options, notifyAuthFailure, callback, handler);
        }
        // With no handler given, the callback is delivered on the main looper.
        Answer answer = new Answer(account, authTokenType, callback, handler == null ? new Handler(Looper.getMainLooper()) : handler);
        // The service is created and bound on the app's main thread, and called by the system
        // (which holds ACCOUNT_MANAGER, the permission the authenticator's binder requires).
        new Handler(Looper.getMainLooper()).post(() -> {
            Context app = RuntimeEnvironment.getApplication();
            Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setClassName(app, service);
            // The grant and the calling identity make the authenticator binder's permission check
            // see the system uid; the finally block restores the previous identity so later work
            // on the main thread does not keep running as the system.
            Shadows.shadowOf((android.app.Application) app).grantPermissions(0, Process.SYSTEM_UID, Manifest.permission.ACCOUNT_MANAGER);
            ShadowBinder.CallingIdentity caller = ShadowBinder.setCallingIdentityForCurrentThread(
                    ShadowBinder.CallingIdentity.newBuilder().setPid(0).setUid(Process.SYSTEM_UID).build());
            try {
                // create() runs the service's onCreate, onBind returns its authenticator binder,
                // and asInterface lets the call reach the service's getAuthToken directly, with
                // answer as the response it fills in; null options become an empty Bundle.
                Service created = Robolectric.buildService(Class.forName(service, true, app.getClassLoader())
                        .asSubclass(Service.class), bind).create().get();
                IAccountAuthenticator.Stub.asInterface(created.onBind(bind))
                        .getAuthToken(answer, account, authTokenType, options == null ? new Bundle() : options);
            } catch (Exception e) {
                // Any failure here, such as an unloadable class or a throwing authenticator,
                // completes the future exceptionally, so getResult does not wait forever.
                answer.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, e.toString());
            } finally {
                ShadowBinder.setCallingIdentityForCurrentThread(caller);
            }
        });
        // Returned before the posted task runs: the result exists only after the main looper has
        // run that task.
        return answer;
    }

    /** The app's service that declares the authenticator of that account type, if any. */
    private static String authenticatorService(String accountType) {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        // Only the app's own package is searched, each matching service's authenticator XML being
        // read through its meta-data entry.
        for (ResolveInfo found : packages.queryIntentServices(bind, PackageManager.GET_META_DATA)) {
            try (XmlResourceParser xml = found.serviceInfo.loadXmlMetaData(packages, AccountManager.AUTHENTICATOR_META_DATA_NAME)) {
                // Advances to the first start tag, the root element, whose android:accountType
                // attribute is then compared; a service without that meta-data gives a null parser
                // and is passed over.
                while (xml != null && xml.next() != XmlResourceParser.START_TAG) {
                }
                if (xml != null && accountType.equals(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))) {
                    return found.serviceInfo.name;
                }
            } catch (Exception e) {
                // A parse or I/O failure stops the search as an unchecked exception rather than
                // skipping that service.
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** The authenticator's answer, handed to the callback on the handler's thread. */
    private class Answer extends IAccountAuthenticatorResponse.Stub implements AccountManagerFuture<Bundle> {
        /**
         * Completes at most once: whichever of onResult and onError comes first wins, and only
         * that one posts the callback.
         */
        private final CompletableFuture<Bundle> result = new CompletableFuture<>();
        private final Account account;
        private final String authTokenType;
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;

        Answer(Account account, String authTokenType, AccountManagerCallback<Bundle> callback, Handler handler) {
            this.account = account;
            this.authTokenType = authTokenType;
            this.callback = callback;
            this.handler = handler;
        }

        private void done() {
            if (callback != null) {
                // The callback receives this future and reads the outcome through getResult.
                handler.post(() -> callback.run(this));
            }
        }

        @Override
        public void onResult(Bundle value) {
            if (value != null && value.getString(AccountManager.KEY_AUTHTOKEN) != null) {
                // Storing the token means the next getAuthToken for this account and type finds it
                // with peekAuthToken and never binds the authenticator.
                setAuthToken(account, authTokenType, value.getString(AccountManager.KEY_AUTHTOKEN));
            }
            if (result.complete(value)) {
                done();
            }
        }

        /**
         * A request for more time leaves the future open.
         */
        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int code, String message) {
            if (result.completeExceptionally(new AuthenticatorException(message))) {
                done();
            }
        }

        @Override
        public Bundle getResult() throws AuthenticatorException {
            try {
                return result.get();
            } catch (InterruptedException | ExecutionException e) {
                // The ExecutionException from onError wraps an AuthenticatorException, so its
                // cause is wrapped once more here.
                throw new AuthenticatorException(e.getCause());
            }
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException {
            // The timeout is ignored; this blocks exactly like the untimed getResult.
            return getResult();
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Only the local future is cancelled; a token the authenticator answers later is still
            // stored by onResult, but since complete then returns false no callback runs.
            return result.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return result.isCancelled();
        }

        @Override
        public boolean isDone() {
            return result.isDone();
        }
    }
}
