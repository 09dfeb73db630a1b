package e.i.a.facebook.login;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import e.i.a.facebook.FacebookProfile;
import app.auth.LoginHelper;
import app.auth.result.CredentialResult;
import app.session.AppUtils;
import app.util.ViewUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.Credential;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Posts CredentialResult events to the event bus. Code 4 means a login error, 3 a cancel, 2 a
 * failed Graph request and 1 a missing email; a success carries the credential.
 */
public class FacebookLoginListener implements FacebookCallback, GraphRequest.GraphJSONObjectCallback {
	
// Variables
	public final Context context;
	public final EventBus eventBus;
	
	
// Constructor
	public FacebookLoginListener (Context context) {
		this.context = context;
		eventBus = Application.getEventBus();
	}
	
	
	/**
	* When an error has happened.
	*/
	@Override
	public void onError (FacebookException error) {
		
		// Tell the subscribers that the facebook is unable to log in
		eventBus.post (new CredentialResult (4));
		
	}
	
	/**
	 * Whenever the user dismisses the dialog box.
	 */
	@Override
	public void onCancel() {
		
		// Tell the subscribers that the login was canceled
		eventBus.post (new CredentialResult (3));
		
	}
	
	/**
	 * When the Facebook account has successfully been retrieved
	 */
	@Override
	public void onSuccess (Object result) {
		
		// We need to request certain parts of the Facebook Graph
		GraphRequest request;
		// Assumes the result is a LoginResult. Any other type throws ClassCastException.
		LoginResult resultParam = (LoginResult) result;
		LoginResult token = resultParam;
		
		// Create the data bundle to retrieve the information that we want
		Bundle parameters = new Bundle();
		String[] propList = {"id", "name", "last_name", "first_name", "email"};
		String fields = TextUtils.join (",", propList);
		parameters.putString ("fields", fields);
		// This listener is the callback, so the response arrives in onCompleted(JSONObject, GraphResponse).
		request = GraphRequest.newMeRequest (token.getAccessToken(), this);
		request.setParameters (parameters);
		
		// Make a request to the Graph of FB
		request.executeAsync();
		
	}
	
	
	/**
	 * A non-null response error is treated as failure. When object is null with no error, nothing is
	 * posted.
	 */
	@Override
	public void onCompleted (JSONObject object, GraphResponse response) {
		
		// Process and parse the response only when the response is successful
		if (response.getError() != null) {
			
			// Couldn't retrieve the information of the account
			eventBus.post (new CredentialResult (2));
			
		}
		else if (object != null) {
			
			/**
			 * Retrieve the stored email of the account that logged in to FB,
			 * falling back to the name of the device account.
			 */
			final String email = AppUtils.getPreferences (context).
					getString (FacebookProfile.FACEBOOK_STORED_EMAIL_KEY, "");
			final Account account_m = Application.getAccount();
			// Email precedence is the stored preference, then the device account name, then null.
			// An empty stored value counts as absent.
			FacebookProfile profile = new FacebookProfile (object, email.isEmpty() ? account_m != null ? account_m.name : null : email);
					
			// Completes the login of FB by returning a result of the credential of the
			// user who just logged into the FB account
			Credential credential = createCredential (profile);
			
			// Check to see if there are any errors contained by the credential
			if (credential != null) {
				
				if (credential.email != null && !credential.email.isEmpty()) {
					
					// Yay we got the account!
					eventBus.post (new CredentialResult (credential));
					
				}
				else {
					
					// The credential has no email: it waits for the one the user is asked for
					LoginHelper.credential = credential;
					eventBus.post (new CredentialResult (1));
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * Builds a credential from the profile and the current access token.
	 * Returns null when there is no current access token.
	 */
	private Credential createCredential (FacebookProfile model) {
		Credential credential = null;
		AccessToken facebookToken = AccessToken.getCurrentAccessToken();
		
		if (facebookToken != null) {
			
			// Retrieve the facebook token
			String token = facebookToken.getToken();
			
			// Time left until expiration
			long currTime = System.currentTimeMillis();
			// Milliseconds remaining until expiry. For example, an expiry 10000 ms after now gives
			// "10000", and the value is negative once the token has expired.
			String expire = String.valueOf (facebookToken.getExpires().getTime() - currTime);
			
			// Facebook user ID
			String userId = model.profile.optString ("id"		);
			String fName  = model.profile.optString ("first_name");
			String lName  = model.profile.optString ("last_name");
			String what	  = ViewUtils.join (fName, " ", lName);
			String email  = model.profile.optString ("email");
			// A missing profile email falls back to the preference or account value.
			if (email == null || email.isEmpty()) {
				email = model.fallbackEmail;
			}
			
			JsonObject response = new JsonObject();
			
			// The payload is filled only when all six values are non-empty. Otherwise the
			// credential is still built with an empty JsonObject.
			if  (	!AppUtils.isEmpty (token  ) && !AppUtils.isEmpty (userId)
				&&	!AppUtils.isEmpty (fName  ) && !AppUtils.isEmpty (lName)
				&&	!AppUtils.isEmpty (email  )
				&&	!AppUtils.isEmpty (expire)) {
				
				try {
					response.addProperty ("first_name",	fName	);
					response.addProperty ("last_name",	lName	);
					response.addProperty ("access_token", token	);
					response.addProperty ("expires",	expire	);
					response.addProperty ("id",			userId	);
					response.addProperty ("email", 		email	);
					
				} catch (JsonParseException ex) {
					Crashlytics.logException (ex);
					ex.printStackTrace();
					
				}
				
			}
			
			// The email may come from the fallback. The caller posts code 1 when it is empty.
			credential = new Credential (
					"facebook",
					email,
					what,
					userId,
					response,
					null,
					false
					);
			
		}
		
		return credential;
	}
	
}
