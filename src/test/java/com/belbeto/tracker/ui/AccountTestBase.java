package com.belbeto.tracker.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * Account, contacts and phonebook tests: users kept by the back-end stand-in, and a user signed
 * in on the device the way a login leaves it (account with its user data, API key, user id).
 */
public abstract class AccountTestBase extends AppTestBase {

    /** Each test starts signed out: the session the app keeps in memory outlives one test. */
    @Before
    public void signedOut() {
        Application.apiKey = null;
        Application.userId = null;
    }

    /**
     * ButterKnife's click listeners ignore clicks until a message posted on the main looper runs
     * again; it runs here, so that the next test's clicks are not dropped.
     */
    @After
    public void clicksEnabledAgain() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The app's event bus is the library's process-wide default; the screens of a test stay
     * subscribed to it (no test destroys them), so each test starts with a new one.
     */
    @Before
    public void newEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The login screen, as the account authenticator opens it to add an account. */
    protected static LoginActivity loginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("ACCOUNT_TYPE", "com.belbeto")
                .putExtra("IS_ADDING_ACCOUNT", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * The screen the permission screen goes on to for that request (as the drawer asks it), once
     * the contacts may be read.
     */
    protected static Intent pastThePermissionScreen(String requestedPermission) {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionsRequestActivity.class)
                .putExtra("requested_permission", requestedPermission);
        PermissionsRequestActivity screen = Robolectric.buildActivity(PermissionsRequestActivity.class, intent).setup().get();
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** A user of the back end, as sign-up stores it. */
    public static JsonObject user(String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", server.store.nextId());
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("first_name", "Ana");
        user.addProperty("last_name", "Gomez");
        user.addProperty("provider", "belbeto");
        user.addProperty("lang", "en");
        user.addProperty("language", "en");
        user.addProperty("gender", 20);
        server.store.table("users").add(user);
        return user;
    }

    /** A user signed in on this device. */
    protected static JsonObject signedIn(String email, String password) {
        JsonObject user = user(email, password);
        String key = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("api_key", key);
        Bundle data = new Bundle();
        data.putString("remoteId", user.get("id").getAsString());
        data.putString("firstName", "Ana");
        data.putString("lastName", "Gomez");
        data.putString("email", email);
        data.putString("cred_provider", "belbeto");
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account(email, "com.belbeto"), password, data);
        Application.saveApiKey(key);
        Application.saveUserId(user.get("id").getAsString());
        return user;
    }
}
