/*
 * Drives Facebook and Twitter sign-in from the SDK callbacks onward, without the SDKs' own
 * screens. For Facebook, a current AccessToken is set, a GraphResponse is built by reflection
 * around a profile JSON, and both are passed to FacebookLoginListener. For Twitter,
 * TwitterSessionCallback and its EmailCallback are given success results. signedInAs waits for
 * Application.apiKey and checks it against the server's user with that e-mail and the
 * AccountManager account. Other tests cover an e-mail that belongs to a password account, which
 * leaves no session, and a profile with no e-mail, for which a dialog posts the typed address on
 * the event bus once.
 */
package com.belbeto.tracker.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.view.inputmethod.EditorInfo;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.JsonObject;
import com.tracker.app.twitter.login.TwitterSessionCallback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.Date;

import app.dialogs.AskFacebookEmailDialog;
import e.i.a.facebook.login.FacebookLoginListener;

/** Job 2: a Facebook or Twitter sign-in, from the SDK's success callback to the session. */
public class SocialLoginTest extends AccountTestBase {

    /** The back end's user of that e-mail, once the app holds its session. */
    static JsonObject signedInAs(String email) throws Exception {
        // The session is stored asynchronously, so the key is awaited before the server's users
        // are searched.
        waitFor(() -> Application.apiKey != null);
        // Users without an e-mail are skipped; get throws NoSuchElementException if no user has
        // this address.
        JsonObject user = server.store.table("users").stream()
                .filter(u -> !u.get("email").isJsonNull() && email.equals(u.get("email").getAsString())).findFirst().get();
        assertEquals(user.get("api_key").getAsString(), Application.apiKey);
        // The first account of the app's type must be named by the same e-mail.
        assertEquals(email, AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.belbeto")[0].name);
        return user;
    }

    @Test
    public void aFacebookProfileSignsInAndCreatesTheUser() throws Exception {
        loginScreen();
        // The token expires 3600_000 ms, one hour, from now, so it is still valid; its user id
        // 4711 matches the profile's id.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "000000000000000", "4711",
                null, null, null, null, new Date(System.currentTimeMillis() + 3600_000), null, null));
        JSONObject me = new JSONObject().put("id", "4711").put("first_name", "Ana")
                .put("last_name", "Gomez").put("email", "ana.fb@example.com");
        // GraphResponse's constructor is not public, so it is made accessible and given a null
        // request and connection, plus the profile as raw text and as JSON.
        Constructor<GraphResponse> answer = GraphResponse.class.getDeclaredConstructor(
                GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
        answer.setAccessible(true);
        new FacebookLoginListener(RuntimeEnvironment.getApplication()).onCompleted(me, answer.newInstance(null, null, me.toString(), me));

        JsonObject user = signedInAs("ana.fb@example.com");
        assertEquals("facebook", user.get("provider").getAsString());
        // The created user records the provider and takes the Facebook profile id as uid.
        assertEquals("4711", user.get("uid").getAsString());
    }

    @Test
    public void continueWithFacebookOpensFacebooksSignIn() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.login_facebook));
        // The Facebook activity is checked by class name, as a string.
        assertEquals("com.facebook.FacebookActivity",
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aFacebookProfileWithTheEmailOfAPasswordAccountGetsNoSession() throws Exception {
        user("ana.password@example.com", "secret1");
        loginScreen();
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-2", "000000000000000", "5150",
                null, null, null, null, new Date(System.currentTimeMillis() + 3600_000), null, null));
        JSONObject me = new JSONObject().put("id", "5150").put("first_name", "Eve")
                .put("last_name", "Other").put("email", "ana.password@example.com");
        Constructor<GraphResponse> answer = GraphResponse.class.getDeclaredConstructor(
                GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
        answer.setAccessible(true);
        new FacebookLoginListener(RuntimeEnvironment.getApplication()).onCompleted(me, answer.newInstance(null, null, me.toString(), me));

        // The test waits for the login POST, then idles the looper so its answer has been handled
        // before asserting that no key and no account were stored.
        waitFor(() -> server.log.contains("POST /user/login/"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Application.apiKey);
        assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.belbeto").length);
    }

    /** The e-mails the dialog asking for the Facebook account's e-mail posts. */
    public static class AskedEmails {
        /**
         * Records each event's object in the order the bus delivers them, so duplicate posts are
         * visible.
         */
        final java.util.List<String> posted = new java.util.ArrayList<>();

        /**
         * EventBus calls methods marked with Subscribe on registered objects.
         */
        @org.greenrobot.eventbus.Subscribe
        public void onAskedEmail(com.belbeto.tracker.api.utils.Event.AskFacebookEmail event) {
            posted.add(event.object);
        }
    }

    @Test
    public void anEmailAskedForAFacebookProfileIsSentOnceByDoneAndSignsIn() throws Exception {
        // A Facebook profile without an e-mail: the login screen asks for one.
        LoginActivity login = loginScreen();
        AskedEmails asked = new AskedEmails();
        // The collector is registered before the callback runs, so no post is missed.
        Application.getEventBus().register(asked);
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-3", "000000000000000", "6060",
                null, null, null, null, new Date(System.currentTimeMillis() + 3600_000), null, null));
        // The profile has no email key, which is what makes the login screen ask for one.
        JSONObject me = new JSONObject().put("id", "6060").put("first_name", "Ana").put("last_name", "Noemail");
        Constructor<GraphResponse> answer = GraphResponse.class.getDeclaredConstructor(
                GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
        answer.setAccessible(true);
        new FacebookLoginListener(RuntimeEnvironment.getApplication()).onCompleted(me, answer.newInstance(null, null, me.toString(), me));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The asking dialog is the fragment the login screen holds under the tag "dialog".
        AskFacebookEmailDialog dialog = (AskFacebookEmailDialog) login.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.emailField.setText("ana.noemail@example.com");
        // Pressing Done on the keyboard sends the address without the Accept button.
        dialog.emailField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Sent once, and the dialog is closed, so Accept cannot send it again; the profile signs in.
        assertEquals(java.util.Collections.singletonList("ana.noemail@example.com"), asked.posted);
        // No fragment under the tag means the dialog was dismissed after the single post.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("6060", signedInAs("ana.noemail@example.com").get("uid").getAsString());
    }

    @Test
    public void aTwitterSessionAndItsEmailSignIn() throws Exception {
        loginScreen();
        TwitterSession session = new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 42L, "ana_tw");
        // The session callback runs first, then EmailCallback supplies the address.
        new TwitterSessionCallback(new TwitterAuthClient()).success(new Result<>(session));
        new TwitterSessionCallback.EmailCallback(session).success(new Result<>("ana.tw@example.com"));

        JsonObject user = signedInAs("ana.tw@example.com");
        assertEquals("twitter", user.get("provider").getAsString());
        // The uid stored for Twitter is the user name "ana_tw", not the numeric id 42.
        assertEquals("ana_tw", user.get("uid").getAsString());
    }
}
